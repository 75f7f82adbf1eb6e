/*
 * Compiles an Excel decision table from the classpath into a Drools knowledge base. A stateless
 * session then runs once over a single Order priced 12000 and dated now, and the price is printed
 * after the rules have run. Parse errors stop the run before any session is built. Rule activity
 * goes to a file logger named Discount, which is closed at the end.
 */
package jp.sf.amateras.javalib.drools;

import java.util.Date;

import org.drools.KnowledgeBase;
import org.drools.KnowledgeBaseFactory;
import org.drools.builder.DecisionTableConfiguration;
import org.drools.builder.DecisionTableInputType;
import org.drools.builder.KnowledgeBuilder;
import org.drools.builder.KnowledgeBuilderFactory;
import org.drools.builder.ResourceType;
import org.drools.io.ResourceFactory;
import org.drools.logger.KnowledgeRuntimeLogger;
import org.drools.logger.KnowledgeRuntimeLoggerFactory;
import org.drools.runtime.StatelessKnowledgeSession;

/**
 * DroolsのDecisionTableのサンプルです。
 * 
 *
 */
public class DiscountDecisionTableSample {

	public static void main(String[] args) {
		// 構文解析 (Discount.xls)
		KnowledgeBuilder kbuilder = KnowledgeBuilderFactory.newKnowledgeBuilder();
		
		DecisionTableConfiguration config = KnowledgeBuilderFactory.newDecisionTableConfiguration();
		// The same config object is passed along with the resource below, which is how the builder
		// knows to read it as an XLS spreadsheet.
		config.setInputType(DecisionTableInputType.XLS);
		kbuilder.add(ResourceFactory.newClassPathResource("jp/sf/amateras/javalib/drools/Discount.xls"), ResourceType.DTABLE, config);
		// Errors accumulate in the builder instead of being thrown, so this check is where a
		// malformed table is caught.
		if (kbuilder.hasErrors()) {
			throw new RuntimeException("解析に失敗しました。\"Discount.xls\"");
		}
		KnowledgeBase kbase = KnowledgeBaseFactory.newKnowledgeBase();
		kbase.addKnowledgePackages(kbuilder.getKnowledgePackages());
		
		// A stateless session inserts the fact, fires the rules and discards working memory in one
		// execute call, so no dispose call follows.
		StatelessKnowledgeSession ksession = kbase.newStatelessKnowledgeSession();
		// ルール処理のログ出力
		KnowledgeRuntimeLogger logger = KnowledgeRuntimeLoggerFactory.newFileLogger(ksession, "Discount");

		// ルールに渡すファクトの作成
		Order order = new Order();
		order.setDate(new Date());
		// The printed total is read back from this same object, so it shows whatever the rules set
		// on it.
		order.setPrice(12000);
		
		// ルールの実行
		ksession.execute(order);
		
		// 結果の出力
		System.out.println(String.format("合計金額: %d円", order.getPrice()));
		
		// Closing the logger finishes its log file once the single execution is done.
		logger.close();
	}

}
