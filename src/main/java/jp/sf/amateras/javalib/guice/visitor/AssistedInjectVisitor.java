/*
 * Turns an assisted-inject factory binding into text. Guice calls visit with the binding made by
 * installing a FactoryModuleBuilder module, and any other binding kind falls back to the inherited
 * DefaultBindingTargetVisitor.
 */
package jp.sf.amateras.javalib.guice.visitor;

import com.google.inject.assistedinject.AssistedInjectBinding;
import com.google.inject.assistedinject.AssistedInjectTargetVisitor;
import com.google.inject.assistedinject.AssistedMethod;
import com.google.inject.spi.DefaultBindingTargetVisitor;

/**
 * Assisted InjectのBindingの配線情報を表現するVistorのサンプル実装<br>
 * 
 * DefaultBindingTargetVisitor<br>
 * ・-- AssistedInjectTargetVisitor<br>
 *     エントリポイント：Module#configurationで、<br>
 *     install(new FactoryModuleBuilder()...)、を実行した場合に呼ばれる<br>
 *<br>
 */
public class AssistedInjectVisitor extends DefaultBindingTargetVisitor<Object, String> implements AssistedInjectTargetVisitor<Object, String> {

	@Override
	public String visit(AssistedInjectBinding<? extends Object> binding) {
		
		// Builds one line for each assisted method, giving the factory method and the type it
		// builds; with no methods the result is an empty string.
		StringBuilder sb = new StringBuilder();
		
		// Factoryインターフェイスとそのメソッド情報
		for (AssistedMethod method : binding.getAssistedMethods()) {
			sb.append("FactoryMethod: ").append(method.getFactoryMethod());
			sb.append("ImplementationType: ").append(method.getImplementationType());
			sb.append("\n");
		}

		return sb.toString();
	}
}
