/*
 * Shows OVal reporting violations through the custom resolver. main registers the resolver and a
 * ResourceBundle-based context renderer as static Validator settings, then validates a fresh
 * instance whose userName is left null, so the NotNull constraint fails.
 */
package jp.sf.amateras.javalib.oval.message;

import java.util.List;

import net.sf.oval.ConstraintViolation;
import net.sf.oval.Validator;
import net.sf.oval.constraint.NotNull;
import net.sf.oval.localization.context.ResourceBundleValidationContextRenderer;

/**
 * OVALのバリデーションのメッセージを変更するサンプルです。
 *
 */
public class ValidationSample {
    /** ユーザ名 */
    @NotNull
    public String userName;
    
    /**
     * Mainメソッドです。
     * 
     * @param args 不使用
     */
    public static void main(String[] args) {
        // メッセージResolverを設定
        Validator.setMessageResolver(JavalibMessageResolver.getInstance());
        // Both settings are static on Validator, so they are in place before validate builds any
        // message.
        Validator.setContextRenderer(ResourceBundleValidationContextRenderer.INSTANCE);
        
        Validator validator = new Validator();
        @SuppressWarnings("unchecked")
        List<ConstraintViolation> result = validator.validate(new ValidationSample());
        if (!result.isEmpty()) {
            for(ConstraintViolation violation: result){
                // With only one constrained field, left null, the list holds one violation.
                System.err.println(violation.getMessage());
            };
        }
    }
}
