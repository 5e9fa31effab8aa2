/*
 * Keeps ShareResultCallback's handling as is, bound to a ShareDialogComplete owner.
 */
package com.valvania.view;

final class CompleteResultCallback extends ShareResultCallback {

	CompleteResultCallback(final ShareDialogComplete dialog2) {
		super(dialog2);
	}
}
