package com.valnevan.primarypoem;

import java.util.Locale;

/**
 * Tells which edition of the data the device's locale asks for.
 */
final class SimpToTradUtil {
	private SimpToTradUtil() {
	}

	/** True for Traditional Chinese (Taiwan). */
	static boolean isTW() {
		Locale locale = Locale.getDefault();
		return "zh".equals(locale.getLanguage()) && "TW".equals(locale.getCountry());
	}
}
