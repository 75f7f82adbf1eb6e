/*
 * Turns Multibinder set bindings and MapBinder map bindings into text. Guice calls the visit
 * overload that matches the binding kind, and any other binding falls back to the inherited
 * default visitor. Each overload puts a Japanese label in front of the collection's string form.
 */
package jp.sf.amateras.javalib.guice.visitor;

import com.google.inject.multibindings.MapBinderBinding;
import com.google.inject.multibindings.MultibinderBinding;
import com.google.inject.multibindings.MultibindingsTargetVisitor;
import com.google.inject.spi.DefaultBindingTargetVisitor;

/**
 * Multibindingsの配線情報を表現するVistorのサンプル実装
 * 
 * DefaultBindingTargetVisitor
 * ・-- MultibindingsTargetVisitor
 *     エントリポイント：Module#configurationで、
 *     Multibinder.newSetBinder(binder(), Field.class)を実行した場合
 * ・-- MultibinderBinding
 * ・-- MapBinder
 *     エントリポイント：Module#configurationで、
 *     MapBinder.newMapBinder(binder(), String.class, Field.class)を実行した場合
 * 
 */
public class MultibindingsVisitor extends DefaultBindingTargetVisitor<Object, String> implements MultibindingsTargetVisitor<Object, String> {

	@Override
	public String visit(MultibinderBinding<? extends Object> binding) {
		// The element bindings are printed through the collection's toString, so each element
		// shows in its own string form.
		return "バインディング: " + binding.getElements();
	}

	@Override
	public String visit(MapBinderBinding<? extends Object> binding) {
		// Each entry pairs a map key with the binding for its value, and the entries are printed
		// through the collection's toString.
		return "エントリ: " + binding.getEntries();
	}
}
