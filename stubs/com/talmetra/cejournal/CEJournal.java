// Stand-in for the product's com.talmetra.cejournal library.
package com.talmetra.cejournal;

public class CEJournal {
}
