/*
 * After Guice constructs an instance, writes a new DummyPayment into one reflected field of it; an
 * access failure is only printed, and the field keeps its old value.
 */
package jp.sf.amateras.javalib.guice.custom;

import com.google.inject.MembersInjector;

import java.lang.reflect.Field;

class CustomMembersInjector<T> implements MembersInjector<T>{

    private final Field field;

    CustomMembersInjector(Field field) {
        this.field = field;
    }

    @Override
    public void injectMembers(T injection) {
        try {
            field.set(injection, new DummyPayment());
        } catch(IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
