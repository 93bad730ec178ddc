/*
 * Wraps a single TextView reference, text, in a plain holder object.
 */
package ru.alrefen.cedict;

import android.widget.TextView;

public class Holder {
	
	TextView text;

	
}
