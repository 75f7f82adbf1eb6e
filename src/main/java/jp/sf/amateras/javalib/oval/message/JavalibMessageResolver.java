/*
 * Supplies OVal validation messages from one ResourceBundle that is loaded when the single shared
 * instance is created: getInstance always hands out that instance, and getMessage looks each key
 * up in its bundle.
 */
package jp.sf.amateras.javalib.oval.message;

import java.util.ResourceBundle;

import net.sf.oval.localization.message.MessageResolver;

/**
 * OVALのバリデーションエラーのメッセージを提供する{@link MessageResolver}です。
 *
 */
public final class JavalibMessageResolver implements MessageResolver{
    /** メッセージプロパティ */
    private final ResourceBundle bundle = 
        ResourceBundle.getBundle("jp.sf.amateras.javalib.oval.message.Messages");
    
    /** instanceフィールド */
    private static final JavalibMessageResolver INSTANCE = new JavalibMessageResolver();
    
    /** コンストラクタ */
    private JavalibMessageResolver(){
        
    }
    
    /**
     * インスタンスを返します。
     * 
     * @return インスタンス
     */
    public static JavalibMessageResolver getInstance(){
        // The instance is built eagerly in a static field, so every caller shares the same bundle.
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    public String getMessage(String key) {
        // ResourceBundle.getString throws MissingResourceException for an absent key rather than
        // returning null.
        return bundle.getString(key);
    }
}
