/*
 * Builds the title screen and routes its taps. Sizes come from the safe height: the title is 35%
 * of it and sits a quarter of the way down, and the play button is 20% of it at 62%. The scene is
 * the reset dialog's callback: the dialog asks it to show or hide the shade and reports the
 * pressed button to p_onButtonPressed.
 */
package com.valritor.betweenwords;

/**
 * Title screen: logo and title, the play button and a button back to the language picker. With
 * every puzzle of the language solved, play offers the reset dialog instead.
 */
class c_TitleScene extends c_Scene implements c_IDialogCallback{
	c_PlayButton m_playButton=null;
	c_RoundedButton m_languageButton=null;
	c_Shade m_dlgShade=null;
	c_ResetDialog m_resetDialog=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Background t_bg=new c_Background().m_Background_new("images/bg_title.jpg");
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		float t_sh=p_safeHeight();
		c_Title t_title=new c_Title().m_Title_new(t_sh*0.35f);
		t_title.p_setPosition(p_width()*0.5f,p_safeTopY()+t_sh*0.25f);
		p_addChild(t_title);
		m_playButton=new c_PlayButton().m_PlayButton_new();
		m_playButton.p_resizeBy2(t_sh*0.2f/m_playButton.p_height(),true,true);
		m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+t_sh*0.62f);
		p_addChild(m_playButton);
		float t_btnH=t_sh*0.06f;
		// The button is four times its height wide but at most 60% of the screen width; with a
		// safe height of 1000 it is 60 tall and 240 wide.
		m_languageButton=new c_RoundedButton().m_RoundedButton_new(bb_math.g_Min2(t_btnH*4.0f,p_width()*0.6f),t_btnH,c_UIText.m_language[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLORS_BUTTON_BG_PALETTE[1],bb_std_lang.emptyIntArray,0.5f,0.6f);
		m_languageButton.p_setPosition(p_width()*0.5f,p_safeBottomY()-t_sh*0.1f);
		p_addChild(m_languageButton);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// The shade sits at z 8 and the dialog at z 9, so the dialog is drawn above the dimmed
		// scene.
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		return this;
	}
	public final void p_showResetDialog(){
		// The dialog is made on first use and reused after that.
		if(m_resetDialog==null){
			float t_h=p_safeHeight()*0.5f;
			// Width is min(45% of safe height, 90% of width): a safe height of 1600 on a screen
			// 720 wide gives 648.
			m_resetDialog=new c_ResetDialog().m_ResetDialog_new(bb_math.g_Min2(p_safeHeight()*0.45f,p_width()*0.9f),t_h,c_UIText.m_thankYou[bb_director.g_uiLanguageId],this);
			m_resetDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			m_resetDialog.p_visible2(false);
			p_addChild2(m_resetDialog,9);
		}
		m_resetDialog.p_show(true);
	}
	public final void p_onPlayPressed(){
		int t_first=c_Data.m_getFirstUnsolvedPuzzleIndex();
		// A negative index means no puzzle is left unsolved.
		if(t_first<0){
			p_showResetDialog();
		}else{
			c_PuzzleScene.m_startPlayingAtPuzzle(t_first);
		}
	}
	public final boolean p_receiveInput(){
		// The base scene gets the input first; only what it leaves is handled here.
		if(super.p_receiveInput()){
			return true;
		}
		// Escape (key 27) or the device back button leaves the app.
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			float t_x=bb_input.g_TouchX(0);
			float t_y=bb_input.g_TouchY(0);
			if(m_playButton.p_containsPoint(t_x,t_y)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				p_onPlayPressed();
				return true;
			}
			if(m_languageButton.p_containsPoint(t_x,t_y)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	/**
	 * The dialog hides itself when one of its buttons is pressed; "reset" erases this language's
	 * progress and starts again at the first puzzle.
	 */
	public final void p_onButtonPressed(c_ModalDialog t_dialog,String t_id){
		if(t_dialog==m_resetDialog && t_id.compareTo("reset")==0){
			c_Data.m_eraseData();
			c_PuzzleScene.m_startPlayingAtPuzzle(0);
		}
	}
	public final void p_showDialogShade(boolean t_value){
		m_dlgShade.p_show(t_value);
	}
}
