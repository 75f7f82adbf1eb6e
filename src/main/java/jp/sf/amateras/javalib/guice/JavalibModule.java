package jp.sf.amateras.javalib.guice;

import com.google.inject.AbstractModule;

/**
 * Servlet bindings that could not be built because javax.servlet is missing;
 * creating or configuring this module always fails.
 */
public class JavalibModule extends AbstractModule {

	/**
	 * Throws java.lang.Error, not an Exception, so a catch (Exception) does not stop it, and no
	 * instance of this class can be created. The samples that import module.JavalibModule get that
	 * class instead, because a single-type import wins over a class of the same name in this
	 * package.
	 */
	public JavalibModule() {
		throw new Error("Unresolved compilation problems: \n\t\u578b javax.servlet.ServletException \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a .class \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u9593\u63a5\u7684\u306b\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\n\t\u578b javax.servlet.Filter \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a .class \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u9593\u63a5\u7684\u306b\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\n\t\u578b ServletModule.FilterKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 through(Class<? extends Filter>) \u306f\u5f15\u6570 (Class<PersistFilter>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b javax.servlet.http.HttpServlet \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a .class \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u9593\u63a5\u7684\u306b\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>, Map<String,String>) \u306f\u5f15\u6570 (Class<PersistServlet>, Map<String,String>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>) \u306f\u5f15\u6570 (Class<SearchServlet>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>) \u306f\u5f15\u6570 (Class<LoginServlet>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n");
	}

	/**
	 * Unreachable through normal construction, since every subclass constructor must call the
	 * throwing constructor above. It throws the same kind of Error if reached another way.
	 */
	protected void configure() {
		throw new Error("Unresolved compilation problems: \n\t\u578b javax.servlet.Filter \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a .class \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u9593\u63a5\u7684\u306b\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\n\t\u578b ServletModule.FilterKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 through(Class<? extends Filter>) \u306f\u5f15\u6570 (Class<PersistFilter>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b javax.servlet.http.HttpServlet \u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a .class \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u9593\u63a5\u7684\u306b\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>, Map<String,String>) \u306f\u5f15\u6570 (Class<PersistServlet>, Map<String,String>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>) \u306f\u5f15\u6570 (Class<SearchServlet>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n\t\u578b ServletModule.ServletKeyBindingBuilder \u306e\u30e1\u30bd\u30c3\u30c9 with(Class<? extends HttpServlet>) \u306f\u5f15\u6570 (Class<LoginServlet>) \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\n");
	}
}
