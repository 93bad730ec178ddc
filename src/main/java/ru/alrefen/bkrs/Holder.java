/*
 * Carries a single TextView reference, the field text, for callers.
 */
package ru.alrefen.bkrs;

import android.widget.TextView;

public class Holder {
	TextView text;

}
