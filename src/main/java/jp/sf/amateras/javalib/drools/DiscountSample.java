/*
 * Compiles a DRL rule file from the classpath and inserts one Order, priced 12000 and dated now,
 * into a stateful session. It fires all rules, prints the resulting price, then runs the query
 * named Price Over and prints the price of each order it returns. The date-format property is set
 * before parsing, and errors abort the run. The session is disposed and the file logger closed at
 * the end.
 */
package jp.sf.amateras.javalib.drools;

import java.util.Date;

import org.drools.KnowledgeBase;
import org.drools.KnowledgeBaseFactory;
import org.drools.builder.KnowledgeBuilder;
import org.drools.builder.KnowledgeBuilderFactory;
import org.drools.builder.ResourceType;
import org.drools.io.ResourceFactory;
import org.drools.logger.KnowledgeRuntimeLogger;
import org.drools.logger.KnowledgeRuntimeLoggerFactory;
import org.drools.runtime.StatefulKnowledgeSession;
import org.drools.runtime.rule.QueryResults;
import org.drools.runtime.rule.QueryResultsRow;

/**
 * Droolsのサンプルです。
 * 
 *
 */
public class DiscountSample {

	public static void main(String[] args) {
		// フォーマットのシステムプロパティを設定
		System.setProperty("drools.dateformat", "yyyy-MM-dd");
		
		// 構文解析 (Discount.drl)
		KnowledgeBuilder kbuilder = KnowledgeBuilderFactory.newKnowledgeBuilder();
		// The drools.dateformat property set above must be in place before this parse, since date
		// literals in the rule text are read with that pattern.
		kbuilder.add(ResourceFactory.newClassPathResource("jp/sf/amateras/javalib/drools/Discount.drl"), ResourceType.DRL);
		if (kbuilder.hasErrors()) {
			throw new RuntimeException("解析に失敗しました。\"Discount.drl\"");
		}
		KnowledgeBase kbase = KnowledgeBaseFactory.newKnowledgeBase();
		kbase.addKnowledgePackages(kbuilder.getKnowledgePackages());
		
		// Unlike a stateless session, facts stay in working memory after the rules fire, which is
		// what lets the query below still see the order.
		StatefulKnowledgeSession ksession = kbase.newStatefulKnowledgeSession();
		// ルール処理のログ出力
		KnowledgeRuntimeLogger logger = KnowledgeRuntimeLoggerFactory.newFileLogger(ksession, "Discount");

		// ルールに渡すファクトの作成
		Order order = new Order();
		order.setDate(new Date());
		order.setPrice(12000);
		
		// ルールの実行
		ksession.insert(order);
		// Inserting alone does not run the rules; this call fires activated rules until none
		// remain.
		ksession.fireAllRules();
		
		// 結果の出力
		System.out.println(String.format("合計金額: %d円", order.getPrice()));
		
		// QUERYの実行
		QueryResults results = ksession.getQueryResults( "Price Over" );
		for( QueryResultsRow row : results ) {
			// priceOverOrder is the name bound in the query, and each row yields the Order it
			// matched.
			Order o = (Order)row.get( "priceOverOrder" );
			System.out.println(o.getPrice());
		}
		
		// Disposing releases the session's working memory; the logger is closed after it.
		ksession.dispose();
		logger.close();
	}

}
