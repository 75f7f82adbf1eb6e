/*
 * Exercises commons-configuration against sample files found by relative name. It reads string
 * values from a properties file and an XML file, saves changes back to the properties file both
 * manually and through auto-save, and reads a multi-valued key as an array. The save tests write
 * to the same sample.properties that the read test uses, and each leaves "vender" at the value
 * testPropertiesConfiguration asserts.
 */
package jp.sf.amateras.javalib.configuration;

import junit.framework.Assert;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.XMLConfiguration;
import org.junit.Test;

public class ConfigurationTest {

    @Test
    public void testPropertiesConfiguration() throws Exception {
        Configuration configuration =
            new PropertiesConfiguration("jp/sf/amateras/javalib/configuration/sample.properties");

        // プロパティ値の取得
        // 指定されたプロパティが存在しない場合はnullが返る
        String productName = configuration.getString("product.name");
        // Dotted keys are plain property names in the properties format, so "product.version" must
        // appear literally in the file.
        String version = configuration.getString("product.version");
        String displayName = configuration.getString("product.displayName");
        String vender = configuration.getString("vender");
        String license = configuration.getString("license");

        Assert.assertEquals("Commons Configuration", productName);
        Assert.assertEquals("1.6", version);
        Assert.assertEquals("Commons Configuration 1.6", displayName);
        Assert.assertEquals("Apache Software Foundation", vender);
        Assert.assertEquals("Apache License 2.0", license);
    }

    /**
     * 設定ファイルの内容を変更して手動で保存するサンプルです。
     * @throws Exception
     */
    @Test
    public void testPropertiesConfigurationSave1() throws Exception {
        PropertiesConfiguration configuration =
            new PropertiesConfiguration("jp/sf/amateras/javalib/configuration/sample.properties");
        configuration.setProperty("vender", "Example Project");
        // save() writes the whole configuration back to the file it was loaded from.
        configuration.save();
        // 他のテストが読む値に戻して保存
        configuration.setProperty("vender", "Apache Software Foundation");
        configuration.save();
    }

    /**
     * 設定ファイルの内容を変更して自動で保存するサンプル
     * @throws Exception
     */
    @Test
    public void testPropertiesConfigurationSave2() throws Exception {
        PropertiesConfiguration configuration =
            new PropertiesConfiguration("jp/sf/amateras/javalib/configuration/sample.properties");
        // With auto-save on, each setProperty call writes the file immediately, so no save() call
        // follows. The value set is the one the read test expects.
        configuration.setAutoSave(true);
        configuration.setProperty("vender", "Apache Software Foundation");
    }

    /**
     * 複数のプロパティ値を配列として取得する例です。
     * @throws Exception
     */
    @Test
    public void testGetStringArray() throws Exception {
        Configuration configuration =
            new PropertiesConfiguration("jp/sf/amateras/javalib/configuration/book.properties");

        // 指定されたキー名を持つプロパティ値を配列として取得する
        // 指定されたキー名のプロパティがない場合は、長さ0の配列が返される
        String[] authors = configuration.getStringArray("author");

        // getStringArray gathers every value for the key, whether the key is repeated or its
        // values are joined by the list delimiter (a comma by default), so the file must hold
        // exactly four authors in this order.
        Assert.assertEquals(4, authors.length);
        Assert.assertEquals("Taro Yamada", authors[0]);
        Assert.assertEquals("Hanako Suzuki", authors[1]);
        Assert.assertEquals("Jiro Tanaka", authors[2]);
        Assert.assertEquals("Yoko Sato", authors[3]);
    }

    @Test
    public void testXMLConfiguration() throws Exception {
        // XMLConfiguration maps dotted keys onto nested elements, so "product.name" reads the name
        // element inside product.
        Configuration configuration =
            new XMLConfiguration("jp/sf/amateras/javalib/configuration/sample.xml");

        // プロパティ値の取得
        String productName = configuration.getString("product.name");
        String version = configuration.getString("product.version");
        String displayName = configuration.getString("product.displayName");
        // Keys without a dot, such as "vender" and "license", name elements directly under the
        // document root.
        String vender = configuration.getString("vender");
        String license = configuration.getString("license");

        Assert.assertEquals("Commons Configuration", productName);
        Assert.assertEquals("1.6", version);
        Assert.assertEquals("Commons Configuration 1.6", displayName);
        Assert.assertEquals("Apache Software Foundation", vender);
        Assert.assertEquals("Apache License 2.0", license);
    }

}
