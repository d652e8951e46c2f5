/*
 * Localized texts keyed by enum constant name, read once from a bundle under /OSGI-INF/l10n for
 * the default locale.
 */
package com.talmetra.cityengine.version;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.corebounce.caf.I18Ncaf;

public enum I18N {
	
	PROBABLY_INCOMPATIBLE_CGA_RULE_FILE_ruleFile_getName_CREATED_WITH_ANOTHER_VERSION_SUPPORTED_CGA_size_1_EXPECTED_SUPPORTED_CGA_iterator_next_EXPECTED_ONE_OF_SUPPORTED_CGA_GOT_version,
	EXPECTED_ONE_OF,
	EXPECTED;

	private static final ResourceBundle RESOURCE_BUNDLE = getBundle();
	
	static ResourceBundle getBundle() {
		try {
			// The custom Control prefixes the standard bundle name, so a German default locale
			// looks up /OSGI-INF/l10n/I18N_de. Any failure prints the stack trace and leaves the
			// bundle null.
			return ResourceBundle.getBundle("I18N", Locale.getDefault(), new ResourceBundle.Control() {
				@Override
				public String toBundleName(String baseName, Locale locale) {
					return "/OSGI-INF/l10n/" + super.toBundleName(baseName, locale);
				}
			});
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}
	
	public String value() {
		return (RESOURCE_BUNDLE != null && RESOURCE_BUNDLE.containsKey(toString())) ?  RESOURCE_BUNDLE.getString(toString()) : I18Ncaf.flagText(toString());
	}
	
	public String value(Object... args) {
		// Without the bundle or the key, the arguments are dropped and I18Ncaf.flagText gets only
		// the constant name.
		return (RESOURCE_BUNDLE != null && RESOURCE_BUNDLE.containsKey(toString())) ?  MessageFormat.format(RESOURCE_BUNDLE.getString(toString()), args) : I18Ncaf.flagText(toString());
	}
	
}
