package com.valritor.betweenwords;

/**
 * Game root: bbMain creates it before the saved data is loaded, so the constructor reads no
 * c_Data; the launcher then calls p_OnCreate, which builds the services and the first scene.
 */
class c_GameActivity extends c_App{
	public final c_GameActivity m_GameActivity_new(){
		super.m_App_new();
		return this;
	}
	public final int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		// Coin packs are consumable products (store type 1).
		bb_purchasemanager.g_purchaseManager.p_addProducts(c_Data.m_sku,1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		bb_.g_adManager=new c_AdManager().m_AdManager_new();
		if(bb_director.g_uiLanguageId>=0){
			p_loadFonts();
			bb_data2.g_dictionary.p_loadDictionary(bb_director.g_uiLanguageCode(false));
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_director.g_update();
		return 0;
	}
	public final int p_OnRender(){
		bb_director.g_render();
		return 0;
	}
	public final int p_OnSuspend(){
		bb_director.g_onPause();
		return 0;
	}
	public final int p_OnResume(){
		bb_director.g_onResume();
		return 0;
	}
	/**
	 * The bold font follows the script of the current language (Cyrillic for "ru").
	 */
	public final void p_loadFonts(){
		String t_script="euro";
		if(bb_director.g_uiLanguageCode(false).compareTo("ru")==0){
			t_script="cyr";
		}
		bb_uigraphics.g_boldFont=c_BitmapFont.m_Load("fonts/britannic/britannic_bold_52_white_"+t_script+"_lang_names.txt",false);
		bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/dejavu/dejavu_sans_32.ttf",false);
		bb_.g_thinFont=bb_uigraphics.g_smallFont;
	}
	public final boolean p_isBackPressed(boolean t_consume){
		return BBGame.Game().BackHit(t_consume);
	}
	public final void p_exitApp(){
		BBAndroidGame.AndroidGame().GetActivity().finish();
	}
}
