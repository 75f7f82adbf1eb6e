/*
 * Tests a small shop model in given/when/then style. Seller is mocked and stubbed through
 * BDDMockito to hand out a Bread, Shop wraps whatever the seller returns in a new Goods, and a
 * custom Hamcrest matcher checks the Goods holds a non-null bread. The real Seller returns null,
 * so the test passes only because the stub replaces it.
 */
package jp.sf.amateras.javalib.mokito;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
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
        // given(...).willReturn is the BDD form of when(...).thenReturn; the stub must be set
        // before buyBread runs.
        BDDMockito.given(seller.askForBread()).willReturn(new Bread());

        //when
        Goods goods = shop.buyBread();

        //assert
        Assert.assertThat(goods, containBread());
    }

    // パンを入れた商品にマッチする
    private Matcher<Goods> containBread() {
        return new BaseMatcher<Goods>() {
            @Override
            public boolean matches(Object item) {
                // Rejects null and non-Goods items first so the cast cannot fail.
                return item instanceof Goods && ((Goods) item).bread != null;
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("goods containing bread");
            }
        };
    }

    public class Seller {
        public Bread askForBread() {
            return null;
        }
    }

    public class Shop {
        private Seller seller;
        public Shop (Seller seller){
            this.seller = seller;
        }
        // 売り手にパンを頼み、それを入れた商品を渡す
        public Goods buyBread() {
            return new Goods(seller.askForBread());
        }
    }

    public class Bread{
    }

    public class Goods{
        private Bread bread;
        public Goods(Bread bread){
            this.bread = bread;
        }
    }

}
