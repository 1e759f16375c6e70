/*
 * Builds the language-selection screen: a background, then one rounded button for each active
 * language, with the device's language first when it is active. Button height and width come from
 * the safe screen height and the number of active languages, and the buttons are stacked around
 * the middle of the safe area. A tap on the current language returns to the title scene. A tap on
 * another language stores it, saves, reloads the dictionary and fonts, then returns to the title.
 * m_isLocked ignores further taps once a change has started.
 */
package com.valritor.betweenwords;

class c_LanguageScene extends c_Scene
{
	float m_btnHeight = .0f;
	float m_btnWidth = .0f;
	c_ArrayList6 m_buttons = (new c_ArrayList6()).m_ArrayList_new();
	boolean m_isLocked = false;
	public final void p_addLanguageButton(int id,int ctIndex,float btnW,float btnH,c_BitmapFont font){
		// Colours are taken from the end of the palette backwards: ctIndex 0 gives the last
		// colour. Example: with 5 colours, ctIndex 1 gives index 3.
		int idx=bb_std_lang.length(c_ImageManager.m_COLORS_BUTTON_BG_PALETTE)-ctIndex-1;
		c_RoundedButton rb=new c_RoundedButton().m_RoundedButton_new(btnW,btnH,c_UIText.m_language[id].toUpperCase(),font,bb_std_lang.emptyIntArray,c_ImageManager.m_COLORS_BUTTON_BG_PALETTE[idx],bb_std_lang.emptyIntArray,0.5f,0.65f);
		// The language index is stored as a string id, which is compared with the current UI
		// language id when the button is tapped.
		rb.m_id=String.valueOf(id);
		m_buttons.p_Add5(rb);
		p_addChild(rb);
	}
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Background bg=new c_Background().m_Background_new("images/bg_title.jpg");
		bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(bg);
		String udl=nuts.userLanguage();
		if(udl.length()!=0){
			// Only the first two letters, in lower case, are compared with the language codes.
			udl=bb_std_lang.slice(udl,0,2).toLowerCase();
		}
		int langCt=0;
		int langIdx=-1;
		for(int i=0;i<bb_std_lang.length(c_Data.m_langActive);i=i+1){
			if(c_Data.m_langActive[i]==1){
				langCt+=1;
				if(bb_director.g_langCodesLong[i].compareTo(udl)==0){
					langIdx=i;
				}
			}
		}
		float sh=p_height()-c_UIGraphics.m_SAFE_TOP()-c_UIGraphics.m_SAFE_BOTTOM();
		// Example: with a safe height of 1000 and 4 languages, this is min(200, 72.25) = 72.25.
		// The width is then min(0.65 × screen width, 289).
		m_btnHeight=bb_math.g_Min2(sh/langCt/1.25f,0.085f*sh*0.85f);
		m_btnWidth=bb_math.g_Min2(p_width()*0.65f,m_btnHeight/0.25f);
		c_BitmapFont boldW=c_BitmapFont.m_Load("fonts/britannic/britannic_bold_52_white_euro_lang_names.txt",false);
		c_BitmapFont boldWCyr=c_BitmapFont.m_Load("fonts/britannic/britannic_bold_52_white_cyr_lang_names.txt",false);
		int ctIdx=0;
		if(langIdx>=0){
			// Language index 2 uses the boldWCyr font. Every other language uses boldW.
			if(langIdx==2){
				p_addLanguageButton(langIdx,0,m_btnWidth,m_btnHeight,boldWCyr);
			}else{
				p_addLanguageButton(langIdx,0,m_btnWidth,m_btnHeight,boldW);
			}
			// Once the device language holds colour slot 0, the other buttons start from slot 1,
			// wrapped into the palette range.
			ctIdx=bb_utilities.g_wrapNumber(1,0,bb_std_lang.length(c_ImageManager.m_COLORS_BUTTON_BG_PALETTE)-1);
		}
		for(int i2=0;i2<bb_std_lang.length(c_Data.m_langActive);i2=i2+1){
			if(c_Data.m_langActive[i2]!=0 && i2!=langIdx){
				if(i2==2){
					p_addLanguageButton(i2,ctIdx,m_btnWidth,m_btnHeight,boldWCyr);
				}else{
					p_addLanguageButton(i2,ctIdx,m_btnWidth,m_btnHeight,boldW);
				}
				ctIdx+=1;
				ctIdx=bb_utilities.g_wrapNumber(ctIdx,0,bb_std_lang.length(c_ImageManager.m_COLORS_BUTTON_BG_PALETTE)-1);
			}
		}
		int numBtns=m_buttons.p_Size();
		// Buttons are centred on the safe area and spaced 1.2 button heights apart. Example: with
		// 3 buttons, sc is 1, so the offsets are -1.2h, 0 and +1.2h.
		float sc=(numBtns-1)*0.5f;
		for(int i3=0;i3<numBtns;i3=i3+1){
			c_RoundedButton rb=m_buttons.p_Get2(i3);
			rb.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+sh*0.5f+(i3-sc)*rb.p_height()*1.2f);
		}
		return this;
	}
	public final void p_changeFontsAndExit(){
		c_GameActivity act=bb_std_lang.as(c_GameActivity.class,bb_director.g_activity);
		act.p_loadFonts();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		// The back button is checked before the lock, so it still exits the app while a language
		// change is under way.
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<m_buttons.p_Size();i=i+1){
				c_RoundedButton rb=m_buttons.p_Get2(i);
				if(rb.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					if(rb.m_id.compareTo(String.valueOf(bb_director.g_uiLanguageId))!=0){
						m_isLocked=true;
						// The language is set first, so the save and the dictionary load both use
						// the new language code. The fonts are reloaded after that.
						c_Data.m_setLanguage(Integer.parseInt(rb.m_id.trim()));
						c_Data.m_saveData(false,false);
						bb_data2.g_dictionary.p_loadDictionary(bb_director.g_uiLanguageCode(false));
						p_changeFontsAndExit();
					}else{
						bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					}
					return true;
				}
			}
		}
		return false;
	}
}
