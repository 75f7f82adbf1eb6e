package jp.sf.amateras.javalib.mokito;

import org.hamcrest.Matcher;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.BDDMockito;
import org.mockito.Mockito;

public class MockitoBDDTest {

    @Test
    public void shouldBuyBread() throws Exception {
        //given
        Seller seller = Mockito.mock(Seller.class);
        Shop shop = new Shop(seller);
        // given(...).willReturn is the BDD form of when(...).thenReturn. The stub must be set
        // before buyBread runs.
        BDDMockito.given(seller.askForBread()).willReturn(new Bread());

        //when
        Goods goods = shop.buyBread();

        //assert
        Assert.assertThat(goods, containBread());
    }

    private Matcher<Goods> containBread() {
        return null;
    }

    /**
     * Non-static inner classes like this one need an enclosing test instance when created with
     * new.
     */
    public class Seller {
        public Bread askForBread() {
            return null;
        }
    }

    public class Shop {
        public Shop (Seller seller){}
        public Goods buyBread() {
            return null;
        }
    }

    public class Bread{
    }

    public class Goods{
    }

}
