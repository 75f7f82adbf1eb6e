/*
 * Payment whose pay only prints a fixed line to standard output.
 */
package jp.sf.amateras.javalib.guice.custom;

import jp.sf.amateras.javalib.guice.service.Payment;

class DummyPayment implements Payment {
    @Override
    public void pay() {
        System.out.println("DummyPayment");
    }
}
