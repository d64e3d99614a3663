/*
 * Lets a Configurable be observed as a whole and notify the observable values it exposes.
 * notifyObserversOfProperties reflects over the wrapped object's class for @Reloadable methods,
 * calls each one whose return type is an ObservableEntity, and tells that entity to notify its own
 * observers.
 */
package com.welnolio.core.commons.config.core;

import com.welnolio.core.commons.config.core.annotations.Reloadable;
import com.welnolio.core.commons.config.util.ReflectionUtil;

import java.lang.reflect.Method;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public class ObservableConfigurable extends ObservableEntity<Configurable> {

	public ObservableConfigurable(Configurable value) {
		super(value);
	}
	
	void notifyObserversOfProperties() {
		
		List<Method> reloadableMethods = ReflectionUtil.getAllMethodsAnnotatedWith(get().getClass(),Reloadable.class);
		
		for (Method reloadableMethod : reloadableMethods) {
			
			Class<?> returnType = reloadableMethod.getReturnType();
			
			if (ObservableEntity.class.isAssignableFrom(returnType)) {
				
				try {
					// The method is called with no arguments on the wrapped instance. Any failure,
					// such as a method that needs arguments or returns null, is printed and the
					// loop moves on to the next method.
					ObservableEntity<?> observableEntity = (ObservableEntity<?>) reloadableMethod.invoke(get());
					observableEntity.notifyObservers();
				} catch (Throwable ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public void notifyObservers() {
		super.notifyObservers();
	}

	@Override
	public Configurable get() {
		return super.get();
	}
}
