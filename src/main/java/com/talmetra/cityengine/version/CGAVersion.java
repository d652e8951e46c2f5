/*
 * Checks the CGA version recorded in a rule file against the set the running release accepts. Each
 * row of CGA_VERSIONS belongs to the same row of Version.VERSIONS. On first use the two tables are
 * checked for matching length and order, and the accepted set is built from row 0 only, taking the
 * entries after the first.
 */
package com.talmetra.cityengine.version;

import java.util.HashSet;
import java.util.Set;

import org.corebounce.io.XFile;

public class CGAVersion {

	/**
	 * shortVersion and SUPPORTED_CGA
	 */
	public static final String[][] CGA_VERSIONS = {
		{"2023.1", "2023.1", "2023.0"},
		{"2023.0", "2023.0"},
		{"2022.1", "2022.1", "2022.0", "2021.1"},
		{"2022.0", "2022.0", "2021.1"},
		{"2021.1", "2021.1"},
		{"2021.0", "2021.0"},
		{"2020.1", "2020.1", "2020.0"},
		{"2020.0", "2020.0"},
		{"2019.1", "2019.1"},
		{"2019.0", "2019.0", "2018.1", "2018.0", },
		{"2018.1", "2018.1", "2018.0" },
		{"2018.0", "2018.0", "2017.1", "2017.0" },
		{"2017.1", "2017.1", "2017.0" },			
		{"2017.0", "2017.0"},			
		{"2016.1", "2016.1", "2016.0"},
		{"2016.0", "2016.0"},
		{"2015.2", "2015.2", "2015.1", "2015.0"},
		{"2015.1", "2015.1", "2015.0"},
		{"2015.0", "2015.0"},
		{"2014.1", "2014.1"},
		{"2014.0", "2014.0"},
		{"2013.1", "2013.1"},
		{"2012.1", "2012.1", "2011.2", "2011.1" },
		{"2011.2", "2011.2", "2011.1" },
		{"2011.1", "2011.1"			},
		{"2010.3", "2010.3"			},
		{"2010.2", "2010.2"			},
		{"2010.1", "2010.1"			},
		{"2009.3", "2009.3"			},
		{"2009.2", "2009.2"			},
		{"2009.1", "2009.1", "2008.3", "2008.2", "2008.1"		},					
		{"2008.3", "2009.1", "2008.3", "2008.2", "2008.1"		},		
		{"2008.2", "2009.1", "2008.3", "2008.2", "2008.1"		},		
		{"2008.1", "2009.1", "2008.3", "2008.2", "2008.1"		}		
	};

	// CGA Compiler version
	public static final String CGAC_VERSION = "2.2.3";
	
	/**
	 * Built lazily by verifyCGAVersion; with the current row 0 it holds 2023.1 and 2023.0.
	 */
	private static Set<String> SUPPORTED_CGA;

	/**
	 * @param version
	 * @return alert message, or null if the version is supported
	 */
	public static String verifyCGAVersion(String version, XFile ruleFile) {
		if (SUPPORTED_CGA == null) {
			// A mismatch in row count, or in any row's major.minor, throws instead of returning a
			// message, so both tables must gain rows together.
			if (CGA_VERSIONS.length != Version.VERSIONS.length)
				throw new ArrayIndexOutOfBoundsException("CGA_VERSIONS.length != VERSIONS.length");
			for (int i = 0; i < Version.VERSIONS.length; i++) {
				if (!((Version.VERSIONS[i][0] + "." + Version.VERSIONS[i][1]).equals(CGA_VERSIONS[i][0])))
					throw new IllegalArgumentException("CGA_VERSIONS out of sync with VERSIONS");
			}
			Set<String> supportedCGA = new HashSet<String>();
			for (int i = 1; i < CGA_VERSIONS[0].length; i++) {
				supportedCGA.add(CGA_VERSIONS[0][i]);
			}
			SUPPORTED_CGA = supportedCGA;
		}
		// Example: version 2022.1 is not in the set, so the message gets the rule file name, the
		// EXPECTED_ONE_OF text followed by the set, and 2022.1; EXPECTED is used only when the set
		// has exactly one entry.
		if (!SUPPORTED_CGA.contains(version)) {
			return I18N.PROBABLY_INCOMPATIBLE_CGA_RULE_FILE_ruleFile_getName_CREATED_WITH_ANOTHER_VERSION_SUPPORTED_CGA_size_1_EXPECTED_SUPPORTED_CGA_iterator_next_EXPECTED_ONE_OF_SUPPORTED_CGA_GOT_version.value(ruleFile.getName(), SUPPORTED_CGA.size() == 1 ? I18N.EXPECTED.value() + SUPPORTED_CGA.iterator().next() : I18N.EXPECTED_ONE_OF.value() + SUPPORTED_CGA, version);
		}
		return null;
	}
}
