/*
 * Receives a dialog's button presses by id and toggles the shade behind dialogs.
 */
package com.valritor.betweenwords;

interface c_IDialogCallback{
	void p_onButtonPressed(c_ModalDialog t_dialog,String t_buttonId);
	void p_showDialogShade(boolean t_b);
}
