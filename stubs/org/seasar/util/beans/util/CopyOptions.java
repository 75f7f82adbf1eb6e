/*
 * Stand-in for S2Util's org.seasar.util.beans.util.CopyOptions (S2Util is not served by Maven
 * Central): which properties BeanUtil copies.
 */
package org.seasar.util.beans.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CopyOptions {

	private boolean excludesNull;

	private boolean excludesWhitespace;

	private Set<String> includes = new HashSet<>();

	/** null values are not copied */
	public CopyOptions excludeNull() {
		excludesNull = true;
		return this;
	}

	/** strings of whitespace only are not copied */
	public CopyOptions excludeWhitespace() {
		excludesWhitespace = true;
		return this;
	}

	/** only the named properties are copied */
	public CopyOptions include(String... propertyNames) {
		includes.addAll(Arrays.asList(propertyNames));
		return this;
	}

	boolean isTarget(String propertyName, Object value) {
		if (!includes.isEmpty() && !includes.contains(propertyName)) {
			return false;
		}
		if (excludesNull && value == null) {
			return false;
		}
		return !(excludesWhitespace && value instanceof String && ((String) value).trim().isEmpty());
	}
}
