package jp.sf.amateras.javalib.guice.service;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import javax.naming.InitialContext;

import jp.sf.amateras.javalib.guice.annotation.Pay;

public class BindingServiceImpl implements BindingService {

	@Inject
	private Payment payment1;
	
	@Inject(optional=true)
	@Pay
	private Payment payment2;
	
	@Inject
	@Named("Pay")
	private Payment payment3;
	
	@Inject
	private InitialContext context;
	
	@Override
	public String getMessage() {
		// payment1 always pays before payment2, which is left null when Pay is not bound.
		payment1.pay();
		if(payment2 != null){
			payment2.pay();
		}
		return "お支払い完了";
	}
	
	@Override
	public void execute() {
		payment3.pay();
		context.toString();
	}

	
}
