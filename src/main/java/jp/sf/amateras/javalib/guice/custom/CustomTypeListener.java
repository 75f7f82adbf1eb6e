/*
 * For each type Guice encounters, registers one CustomMembersInjector per declared field that is
 * exactly of type Payment and annotated @Pay. Those fields are then filled after construction.
 */
package jp.sf.amateras.javalib.guice.custom;

import com.google.inject.TypeLiteral;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;

import java.lang.reflect.Field;

import jp.sf.amateras.javalib.guice.annotation.Pay;
import jp.sf.amateras.javalib.guice.service.Payment;

public class CustomTypeListener implements TypeListener{

    public <I> void hear(TypeLiteral<I> type, TypeEncounter<I> encounter) {
        // getDeclaredFields skips inherited fields, and the == check skips fields typed as a
        // Payment subtype.
        for(Field field: type.getRawType().getDeclaredFields()) {
            if(field.getType() == Payment.class && field.isAnnotationPresent(Pay.class)) {
                // Lets the injector write private fields; otherwise field.set would throw
                // IllegalAccessException.
                field.setAccessible(true);
                encounter.register(new CustomMembersInjector<I>(field));
            }
        }
    }
}
