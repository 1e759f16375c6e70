/*
 * Runs the puzzle-play screen: the constructor lays out the header, word area, help area and
 * keyboard, and builds the dialogs and star emitters. p_initWith loads a queue of puzzles, and
 * p_startNextPuzzle takes each one from the front, sometimes showing an in-house ad or a
 * notification-permission dialog before starting it. Child areas and this scene talk through
 * c_SignalDispatcher names registered in p_onCreate. Dialog buttons come back through
 * p_onButtonPressed, and timed steps come back through p_onActionComplete by timer id. A one-time,
 * per-language tutorial walks through steps 0–5, locking parts of the interface and saving a flag
 * for each step.
 */
package com.valritor.betweenwords;

class c_PuzzleScene extends c_Scene implements c_ISignalReceiver, c_IDialogCallback, c_IActionCallback, c_ITutorialCallback, c_IPurchaseListener
{
	/**
	 * Created only while some tutorial step is unfinished; every tutorial method checks it for
	 * null or runs only when it exists.
	 */
	c_TutorialLayer m_tutorial=null;
	c_HeaderArea m_headerArea=null;
	c_KeyboardArea m_keyboard=null;
	c_HelpArea m_helpArea=null;
	c_WordArea m_wordArea=null;
	c_Shade m_dlgShade=null;
	c_PuzzleEndDialog m_puzzleEndDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	/**
	 * Six emitters, all fired together by p_showNextButton for the solved-puzzle celebration.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	/**
	 * Queue of puzzles still to play in the current batch; p_startNextPuzzle removes from its
	 * front, and an empty queue means the batch is finished.
	 */
	c_ArrayList12 m_puzzles=new c_ArrayList12().m_ArrayList_new();
	c_PuzzleData m_currentPuzzle=null;
	c_CPAdDialog m_inhouseAdDialog=null;
	c_MessageDialog m_notificationPermissionDialog=null;
	/**
	 * Snapshot of the keyboard, word area and help area lock flags, in that order, taken by
	 * p_lockInterface and restored by p_rollbackInterfaceLocks. It holds only one level, so a
	 * second lock call overwrites the earlier snapshot.
	 */
	boolean[] m_interfaceLockStates=new boolean[]{false,false,false};
	/**
	 * Step whose callout is showing, or -1 when every step is done; p_onCalloutClosed uses it to
	 * choose which saved flag to set.
	 */
	int m_tutorialStep=-1;
	c_BonusDialog m_bonusDialog=null;
	/**
	 * Set when an exit was put off to show an ad; the ad dialog's button handler then finishes the
	 * exit without trying another ad.
	 */
	boolean m_isPendingSceneExit=false;
	c_EraseWordsDialog m_eraseWordsDialog=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_MessageDialog m_msgDialog=null;
	/**
	 * Returns the first step i in 0–5 whose saved flag "tut_<language>_<i>" is not set. For
	 * example, with flags 0 and 1 set it returns 2; with all six set it returns -1.
	 */
	public final int p_getNextTutorialStep(){
		for(int i=0;i<6;i=i+1){
			if(!c_Data.m_getBoolData("tut_"+String.valueOf(bb_director.g_uiLanguageId)+"_"+String.valueOf(i))){
				return i;
			}
		}
		return -1;
	}
	public final boolean p_isTutorialDone(){
		return p_getNextTutorialStep()<0;
	}
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		// Centred full-screen background; later children are added on top of it.
		c_Background t_bg=(new c_Background()).m_Background_new("nuts_square_white_16.png");
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		// The tutorial layer is built only if some step is still unfinished, so finished players
		// never get one.
		if(!p_isTutorialDone()){
			m_tutorial=(new c_TutorialLayer()).m_TutorialLayer_new(p_width(),p_height(),this);
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild2(m_tutorial,7);
		}
		c_Node2d t_frame=new c_Node2d().m_Node2d_new();
		// This frame is sized and placed but not kept in a field; nothing else in this class
		// refers to it.
		t_frame.p_setSize(p_width(),p_safeHeight()*0.4f,true,true);
		t_frame.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.76f);
		p_addChild(t_frame);
		m_headerArea=(new c_HeaderArea()).m_HeaderArea_new(p_width(),p_safeHeight()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		// The keyboard is anchored at its bottom centre to the safe bottom edge. It is created
		// before the help area because the help area is placed on the keyboard's top edge.
		m_keyboard=(new c_KeyboardArea()).m_KeyboardArea_new(p_width(),p_safeHeight()*0.25f);
		m_keyboard.p_setAnchorPoint(0.5f,1.0f);
		m_keyboard.p_setPosition(p_width()*0.5f,p_safeBottomY());
		m_helpArea=(new c_HelpArea()).m_HelpArea_new(p_width(),p_safeHeight()*0.13f);
		m_helpArea.p_setAnchorPoint(0.5f,1.0f);
		m_helpArea.p_setPosition(p_width()*0.5f,m_keyboard.p_top());
		p_addChild(m_helpArea);
		// The keyboard is added after the help area even though it was created first.
		p_addChild(m_keyboard);
		// The word area fills the gap between the header's bottom and the help area's top, minus
		// 5% of the safe height, and is centred in that gap.
		m_wordArea=(new c_WordArea()).m_WordArea_new(p_width()*0.95f,m_helpArea.p_top()-m_headerArea.p_bottom()-p_safeHeight()*0.05f);
		m_wordArea.p_setPosition(p_width()*0.5f,(m_helpArea.p_top()+m_headerArea.p_bottom())*0.5f);
		p_addChild(m_wordArea);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		float t_dlgH=p_safeHeight()*0.6f;
		// Dialog width is the smaller of its height and 85% of the screen width. For example, with
		// a safe height of 1000 and a width of 600, the height is 600 and the width is min(600,
		// 510) = 510.
		float t_dlgW=bb_math.g_Min2(t_dlgH,p_width()*0.85f);
		m_puzzleEndDialog=(new c_PuzzleEndDialog()).m_PuzzleEndDialog_new(t_dlgW,t_dlgH,"",this);
		m_puzzleEndDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.46f);
		m_puzzleEndDialog.p_visible2(false);
		p_addChild2(m_puzzleEndDialog,10);
		m_purchaseDialog=(new c_PurchaseDialog()).m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.53f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,13);
		// Each emitter shares one cached star image and the same settings, and starts idle until
		// p_fireEmitter turns on emission.
		for(int i=0;i<bb_std_lang.length(m_starEmitters);i=i+1){
			m_starEmitters[i]=(new c_Emitter()).m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star_particle.png","",1,c_Image.m_DefaultFlags),null,null,true);
			m_starEmitters[i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[i].m_maxEmittedParticles=20;
			m_starEmitters[i].m_emissionAngleVar=180.0f;
			m_starEmitters[i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[i].p_setFriction(0.9f);
			m_starEmitters[i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[i],8);
			m_starEmitters[i].p_cacheParticles(15);
		}
		// Creating the scene schedules the next periodic-bonus time and saves, so p_onResume has
		// an alarm to compare against.
		c_Data.m_setNextBonusAlarm();
		c_Data.m_saveData(true,true);
		return this;
	}
	public final boolean p_showInhouseAd(){
		// Returns false without building any dialog when the ad manager has no ad to offer;
		// callers use this result to decide whether an ad really appeared.
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		String t_bodyText=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_bodyText=t_bodyText+("\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]);
		}
		// The dialog is built on first use; later calls reuse it and only replace its header and
		// body text.
		if(m_inhouseAdDialog==null){
			m_inhouseAdDialog=(new c_CPAdDialog()).m_CPAdDialog_new(0.45f*p_safeHeight(),0.65f*p_safeHeight(),bb_.g_adManager.p_adTitle(),t_bodyText,this);
			m_inhouseAdDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			p_addChild2(m_inhouseAdDialog,11);
		}else{
			m_inhouseAdDialog.p_setHeaderText(bb_.g_adManager.p_adTitle());
			m_inhouseAdDialog.p_setText(t_bodyText);
		}
		m_inhouseAdDialog.p_show(true);
		return true;
	}
	public final boolean p_inArray(c_Node2d t_node,c_Node2d[] t_arr){
		for(int i=0;i<bb_std_lang.length(t_arr);i=i+1){
			if(t_node==t_arr[i]){
				return true;
			}
		}
		return false;
	}
	/**
	 * Saves all three current lock flags before changing any of them, so p_rollbackInterfaceLocks
	 * can undo the change. Areas listed in t_exclude keep their current flag.
	 */
	public final void p_lockInterface(boolean t_value,c_Node2d[] t_exclude){
		m_interfaceLockStates[0]=m_keyboard.m_isLocked;
		m_interfaceLockStates[1]=m_wordArea.m_isLocked;
		m_interfaceLockStates[2]=m_helpArea.m_isLocked;
		if(!p_inArray(m_keyboard,t_exclude)){
			m_keyboard.m_isLocked=t_value;
		}
		if(!p_inArray(m_wordArea,t_exclude)){
			m_wordArea.m_isLocked=t_value;
		}
		if(!p_inArray(m_helpArea,t_exclude)){
			m_helpArea.m_isLocked=t_value;
		}
	}
	public final void p_showNextTutorialStep(){
		if(m_tutorial==null){
			return;
		}
		// When every step is done, the step is -1 and no branch matches, so the interface stays as
		// p_startCurrentPuzzle left it (unlocked).
		m_tutorialStep=p_getNextTutorialStep();
		int[] t_bgColor=c_ImageManager.m_COLOR_BG_TUTORIAL;
		c_Point t_pos=null;
		if(m_tutorialStep==0){
			p_lockInterface(true,new c_Node2d[0]);
			// Step 0 points at the puzzle's last word.
			t_pos=m_wordArea.p_getWordScenePos(bb_std_lang.length(m_currentPuzzle.m_originalWords)-1);
			m_tutorial.p_showCallout(c_TextManager.m_tutorialText[0][bb_director.g_uiLanguageId],c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
		}else{
			if(m_tutorialStep==1){
				p_lockInterface(true,new c_Node2d[0]);
				t_pos=m_wordArea.p_getFirstIndicatorScenePos();
				m_tutorial.p_showCallout(c_TextManager.m_tutorialText[1][bb_director.g_uiLanguageId],c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
			}else{
				if(m_tutorialStep==2){
					p_lockInterface(true,new c_Node2d[0]);
					t_pos=m_wordArea.p_getWordScenePos(1);
					// Steps 2, 3 and 5 insert the puzzle's second or third original word into the
					// text, so while the tutorial runs the current puzzle needs at least three
					// words.
					m_tutorial.p_showCallout(bb_utilities.g_formatString(c_TextManager.m_tutorialText[2][bb_director.g_uiLanguageId],new String[]{m_currentPuzzle.m_originalWords[1]}),c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
				}else{
					if(m_tutorialStep==3){
						// Step 3 leaves the keyboard and word area usable and locks only the help
						// area. Its callout cannot be closed by tapping; it ends when a
						// "wordAccepted" signal reaches p_finishCurrentTutorialStep.
						p_lockInterface(true,new c_Node2d[]{m_keyboard,m_wordArea});
						m_wordArea.m_canManuallyChangeWord=false;
						t_pos=m_helpArea.p_toScene(m_helpArea.p_width()*0.5f,m_helpArea.p_height()*0.7f);
						m_tutorial.p_showCallout(bb_utilities.g_formatString(c_TextManager.m_tutorialText[3][bb_director.g_uiLanguageId],new String[]{m_currentPuzzle.m_originalWords[1]}),"",bb_uigraphics.g_smallFont,3,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
						m_tutorial.p_setCalloutCloseable(false);
					}else{
						if(m_tutorialStep==4){
							p_lockInterface(true,new c_Node2d[0]);
							t_pos=m_helpArea.p_toScene(m_helpArea.p_width()*0.5f,m_helpArea.p_height()*0.1f);
							m_tutorial.p_showCallout(c_TextManager.m_tutorialText[4][bb_director.g_uiLanguageId],c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,3,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
						}else{
							if(m_tutorialStep==5){
								p_lockInterface(true,new c_Node2d[0]);
								t_pos=m_wordArea.p_getWordScenePos(2);
								m_tutorial.p_showCallout(bb_utilities.g_formatString(c_TextManager.m_tutorialText[5][bb_director.g_uiLanguageId],new String[]{m_currentPuzzle.m_originalWords[2]}),c_UIText.m_tapToPlay[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1,t_pos,c_UIGraphics.m_COLOR_WHITE,t_bgColor,1.0f,0.035f,0.5f,-1.0f,true);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Fills the word area with the current puzzle, unlocks all three areas, then shows any pending
	 * tutorial step, which may lock them again.
	 */
	public final void p_startCurrentPuzzle(){
		m_wordArea.p_initWith2(m_currentPuzzle);
		p_lockInterface(false,new c_Node2d[0]);
		p_showNextTutorialStep();
	}
	public final void p_startNextPuzzle(){
		// Assumes the queue is not empty; both callers check its size first.
		m_currentPuzzle=m_puzzles.p_RemoveFirst();
		boolean t_showedAd=false;
		// Ad pacing: when the countdown has reached zero, an ad is tried, and the countdown resets
		// to the frequency only if one was shown. Otherwise it counts down by one. With a
		// frequency of 3, puzzles after an ad take the countdown to 2, 1, 0, and the next one
		// tries again. If no ad is available, the countdown stays at 0 and the next puzzle tries
		// again.
		if(bb_.g_interstitialCountdown<=0){
			t_showedAd=p_showInhouseAd();
			if(t_showedAd){
				bb_.g_interstitialCountdown=bb_.g_interstitialFrequency;
			}
		}else{
			bb_.g_interstitialCountdown-=1;
		}
		// The permission dialog is offered only when no ad was shown for this puzzle and the
		// tutorial is finished, so two dialogs are never opened together here.
		if(!t_showedAd && p_isTutorialDone() && bb_.g_localNotifications.shouldAskPermission()){
			if(m_notificationPermissionDialog==null){
				m_notificationPermissionDialog=(new c_MessageDialog()).m_MessageDialog_new(0.4f*p_safeHeight(),0.55f*p_safeHeight(),c_UIText.m_notifications[bb_director.g_uiLanguageId],c_UIText.m_notificationExplainer[bb_director.g_uiLanguageId],this);
				m_notificationPermissionDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
				p_addChild2(m_notificationPermissionDialog,16);
			}
			m_notificationPermissionDialog.p_show(true);
		}
		p_startCurrentPuzzle();
	}
	public final void p_initWith(int t_index){
		// Replaces the whole queue. If the load comes back empty, no puzzle starts and
		// m_currentPuzzle keeps its previous value; p_onNextButtonPressed relies on that to detect
		// the end.
		m_puzzles=c_Data.m_loadPuzzles(t_index,10);
		if(m_puzzles.p_Size()>0){
			p_startNextPuzzle();
		}
	}
	public static void m_startPlayingAtPuzzle(int t_puzzleIndex){
		c_PuzzleScene t_scene=(new c_PuzzleScene()).m_PuzzleScene_new();
		// The new scene is installed before p_initWith starts the first puzzle.
		bb_director.g_replaceScene(t_scene,true,true);
		t_scene.p_initWith(t_puzzleIndex);
	}
	public final void p_onCreate(){
		// These names are the targets of c_SignalDispatcher.m_sendSignal calls such as the
		// "wordArea" one in p_onButtonPressed; p_onDestroy removes the same four names.
		c_SignalDispatcher.m_registerReceiver("wordArea",m_wordArea);
		c_SignalDispatcher.m_registerReceiver("helpArea",m_helpArea);
		c_SignalDispatcher.m_registerReceiver("keyboard",m_keyboard);
		c_SignalDispatcher.m_registerReceiver("puzzleScene",this);
	}
	public final void p_onDestroy(){
		c_SignalDispatcher.m_unregisterReceiver("wordArea");
		c_SignalDispatcher.m_unregisterReceiver("helpArea");
		c_SignalDispatcher.m_unregisterReceiver("keyboard");
		c_SignalDispatcher.m_unregisterReceiver("puzzleScene");
	}
	/**
	 * Changes the stored coin total, which may be negative when spending. The header is refreshed
	 * only when t_isIncremental is true. Saving is left to the caller, and every caller here saves
	 * right after.
	 */
	public final void p_addCoins(int t_coinCount,boolean t_isIncremental){
		c_Data.m_addCoins(t_coinCount);
		if(t_isIncremental){
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		}
	}
	public final void p_showBonusDialog(){
		if(m_bonusDialog==null){
			m_bonusDialog=(new c_BonusDialog()).m_BonusDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
			m_bonusDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			m_bonusDialog.p_visible2(false);
			p_addChild2(m_bonusDialog,15);
		}
		m_bonusDialog.p_show(true);
	}
	public final boolean p_onResume(){
		c_Date t_alarm=c_Data.m_getBonusAlarm();
		if(t_alarm==null){
			return super.p_onResume();
		}
		c_Date t_now=(new c_Date()).m_Date_new2(bb_app.g_GetDate2());
		// Once the current time has reached the alarm, the next alarm is scheduled before the
		// bonus is granted and saved, so the same alarm cannot pay out twice on a later resume.
		if(t_now.p_Compare4(t_alarm)>=0){
			c_Data.m_setNextBonusAlarm();
			p_addCoins(c_Data.m_PERIODIC_BONUS,true);
			c_Data.m_saveData(true,true);
			p_showBonusDialog();
		}
		return super.p_onResume();
	}
	/**
	 * With t_tryAd, a shown ad puts the exit off until the ad dialog's button is pressed. If no ad
	 * is shown, or t_tryAd is false, the scene is replaced by the title scene right away.
	 */
	public final void p_exitScene(boolean t_tryAd){
		if(t_tryAd){
			if(p_showInhouseAd()){
				m_isPendingSceneExit=true;
				return;
			}
		}
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Checks in order: the base scene, then the back inputs, which leave the scene, then the
		// keyboard whether or not a touch happened. Only on a touch are the help area, word area,
		// header and finally the tutorial layer asked, and the first one that handles it wins.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}else{
			if(m_keyboard.p_receiveInput()){
				return true;
			}else{
				if(bb_input.g_TouchHit(0)!=0){
					if(m_helpArea.p_receiveInput()){
						return true;
					}
					if(m_wordArea.p_receiveInput()){
						return true;
					}
					if(m_headerArea.p_receiveInput()){
						return true;
					}
					if(m_tutorial!=null){
						return m_tutorial.p_receiveInput();
					}
				}
			}
		}
		return false;
	}
	public final void p_fireEmitter(int t_emitterIndex,float t_x,float t_y,float t_delay){
		m_starEmitters[t_emitterIndex].p_setPosition(t_x,t_y);
		// Resetting the emitted count lets an emitter that already hit its limit of 20 particles
		// emit a new burst.
		m_starEmitters[t_emitterIndex].m_emittedParticleCount=0;
		m_starEmitters[t_emitterIndex].p_setStartDelay(t_delay);
		m_starEmitters[t_emitterIndex].m_emitting=true;
	}
	public final void p_showNextButton(){
		for(int i=0;i<bb_std_lang.length(m_starEmitters);i=i+1){
			// Each emitter goes to a random point on screen, with start delays 0, 0.25, … 1.25 so
			// the bursts are staggered.
			p_fireEmitter(i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),i*0.25f);
		}
		int t_endDlgShowDelay=1500;
		// After the last puzzle of the batch, a different sound plays and the end dialog waits
		// 4100 instead of 1500 before showing.
		if(m_puzzles.p_Size()==0){
			bb_director.g_soundManager.p_playSound(3,-1,1.0f);
			t_endDlgShowDelay=4100;
		}else{
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		}
		// The int cast truncates the random float to choose one of the bravo headers.
		m_puzzleEndDialog.p_setHeaderText(c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)]);
		m_puzzleEndDialog.p_showWithStars(true,3,c_Data.m_puzzleBonus,m_currentPuzzle,t_endDlgShowDelay);
		m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
	}
	public final void p_finalizeSolvedPuzzle(){
		m_headerArea.p_updateSolvedCount("");
		m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		p_showNextButton();
	}
	public final void p_doRequestNotificationPermission(){
		bb_.g_localNotifications.setPermissionCallback((new c_PermissionCallback()).m_PermissionCallback_new());
		bb_.g_localNotifications.askPermission();
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_nodeA){
		c_TimerAction t_timerAction=bb_std_lang.as(c_TimerAction.class, t_action);
		if(t_timerAction!=null){
			int t_actionId=t_timerAction.p_getId();
			if(t_actionId==1){
				p_finalizeSolvedPuzzle();
			}else{
				if(t_actionId==200){
					p_doRequestNotificationPermission();
				}
			}
		}
	}
	/**
	 * Locks every area so no more input reaches the solved puzzle. It pays and saves the bonus at
	 * once, then after a 1000 timer with id 1, p_onActionComplete calls p_finalizeSolvedPuzzle.
	 * The areas stay locked until p_startCurrentPuzzle unlocks them for the next puzzle.
	 */
	public final void p_onPuzzleSolved(){
		p_lockInterface(true,new c_Node2d[0]);
		p_addCoins(c_Data.m_puzzleBonus,true);
		c_Data.m_saveData(true,true);
		p_addAction(new c_TimerAction().m_TimerAction_new(1000,1,this,false));
	}
	public final void p_showEraseWordsDialog(){
		if(m_eraseWordsDialog==null){
			m_eraseWordsDialog=(new c_EraseWordsDialog()).m_EraseWordsDialog_new(bb_math.g_Min2(p_safeHeight()*0.45f,p_width()*0.95f),p_safeHeight()*0.55f,this);
			m_eraseWordsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			m_eraseWordsDialog.p_visible2(false);
			p_addChild2(m_eraseWordsDialog,9);
		}
		m_eraseWordsDialog.p_show(true);
	}
	public final void p_finishCurrentTutorialStep(){
		// Only step 3 waits for an accepted word. It gives manual word changing back to the word
		// area, which step 3 had turned off, and hides the callout.
		if(m_tutorialStep==3){
			m_wordArea.m_canManuallyChangeWord=true;
			m_tutorial.p_hideCallout(true);
		}
	}
	public final void p_showPurchaseDialog(boolean t_show){
		m_purchaseDialog.p_show(t_show);
	}
	public final void p_receiveSignal(String t_id,String t_s,NutsBundle t_bundle,String t_sender){
		if(t_id.compareTo("exitScene")==0){
			p_exitScene(true);
		}else{
			if(t_id.compareTo("puzzleSolved")==0){
				p_onPuzzleSolved();
			}else{
				if(t_id.compareTo("spendCoins")==0){
					// The signal's text must be a whole number of coins to spend; it is subtracted
					// by adding its negative. Text that is not a number makes Integer.parseInt
					// throw NumberFormatException.
					p_addCoins(-Integer.parseInt(t_s.trim()),true);
					c_Data.m_saveData(true,true);
				}else{
					if(t_id.compareTo("askToEraseWords")==0){
						p_showEraseWordsDialog();
					}else{
						if(t_id.compareTo("wordAccepted")==0){
							p_finishCurrentTutorialStep();
						}else{
							if(t_id.compareTo("showPurchaseDialog")==0){
								p_showPurchaseDialog(true);
							}else{
								// "askToBuyCoins" and "showPurchaseDialog" both simply open the
								// purchase dialog.
								if(t_id.compareTo("askToBuyCoins")==0){
									p_showPurchaseDialog(true);
								}else{
									bb_std_lang.print("Error: unknown signal id ["+t_id+"]");
								}
							}
						}
					}
				}
			}
		}
	}
	public final void p_showRateUsDialog(){
		if(m_rateUsDialog==null){
			m_rateUsDialog=(new c_RateUsDialog()).m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.6f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,12);
		}
		m_rateUsDialog.p_show(true);
		// Records in shared state that the rating invitation has been shown.
		bb_.g_ratingInvitationShown=true;
	}
	public final void p_onNextButtonPressed(){
		if(m_puzzles.p_Size()>0){
			p_startNextPuzzle();
		}else{
			// Rating is offered only when the invitation mode is below 2, the store link parts at
			// index 1 are non-empty, and the player has not already rated.
			boolean t_canRate=bb_.g_ratingInvitationMode<2 && bb_markets.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0;
			if(t_canRate && !c_Data.m_hasRated()){
				p_showRateUsDialog();
			}
			// Batch finished: try to load the batch that starts right after the last puzzle's id.
			// For example, if the id is "41" and the language has 42 puzzles, 42 is not below 42,
			// so the scene exits.
			int t_lastPuzzleId=Integer.parseInt(m_currentPuzzle.m_id.trim());
			int t_nextPuzzleId=t_lastPuzzleId+1;
			if(t_nextPuzzleId<c_Data.m_PUZZLE_COUNT[bb_director.g_uiLanguageId]){
				p_initWith(t_nextPuzzleId);
				// An unchanged current puzzle means p_initWith loaded nothing and started nothing,
				// so the scene is left instead.
				if(Integer.parseInt(m_currentPuzzle.m_id.trim())==t_lastPuzzleId){
					p_exitScene(true);
				}
			}else{
				p_exitScene(true);
			}
		}
	}
	public final void p_initPurchaseRequest(int t_index){
		String t_sku=c_Data.m_getSku(t_index);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	public final void p_onButtonPressed(c_ModalDialog t_dialog,String t_id){
		if(t_dialog==m_puzzleEndDialog){
			if(t_id.compareTo("next")==0){
				p_onNextButtonPressed();
			}else{
				if(t_id.compareTo("menu")==0){
					p_exitScene(true);
				}
			}
		}else{
			if(t_dialog==m_rateUsDialog){
				if(t_id.compareTo("rate")==0){
					c_Data.m_setRated(true);
					// Rating grants 25 coins and marks the player as rated before the store page
					// opens. The store page opens only when both link parts are non-empty.
					p_addCoins(25,true);
					c_Data.m_saveData(true,true);
					boolean t_canRate=bb_markets.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0;
					if(t_canRate){
						String t_uri=bb_markets.g_marketUriBase[1]+bb_.g_packageId[1];
						bb_utilities.g_launchBrowser(t_uri);
					}
				}
			}else{
				if(t_dialog==m_eraseWordsDialog){
					if(t_id.compareTo("allow")==0){
						// Erasing is carried out by the word area through a signal, after the
						// player allows it.
						c_SignalDispatcher.m_sendSignal("wordArea","revealOneWordWithErase","",null,"");
					}
				}else{
					if(t_dialog==m_inhouseAdDialog){
						if(t_id.compareTo("install")==0){
							bb_.g_adManager.p_setAdClicked();
							if(bb_.g_adManager.p_adCoins()>0){
								p_addCoins(bb_.g_adManager.p_adCoins(),true);
								c_Data.m_saveData(true,true);
							}
							String t_uri2=bb_markets.g_marketUriBase[1]+bb_.g_adManager.p_appId();
							bb_utilities.g_launchBrowser(t_uri2);
						}else{
							if(t_id.compareTo("pause ad")==0){
								bb_.g_adManager.p_snoozeAd();
							}
						}
						// Whatever button closed the ad, a put-off exit now completes, without
						// trying another ad.
						if(m_isPendingSceneExit){
							p_exitScene(false);
						}
					}else{
						if(t_dialog==m_purchaseDialog){
							// The purchase dialog returns either "close" or a product index as
							// text. Empty text, "close" and negative indexes are ignored, and
							// other text that is not a number makes parseInt throw.
							String t_sku=t_id.trim();
							if(t_sku.length()>0 && t_sku.compareTo("close")!=0){
								int t_index=Integer.parseInt(t_sku.trim());
								if(t_index>=0){
									p_initPurchaseRequest(t_index);
								}
							}
						}else{
							if(t_dialog==m_notificationPermissionDialog){
								// Any button on the permission dialog sends the actual system
								// request after a 250 timer with id 200, handled in
								// p_onActionComplete.
								p_addAction(new c_TimerAction().m_TimerAction_new(250,200,this,false));
							}
						}
					}
				}
			}
		}
	}
	public final void p_showDialogShade(boolean t_value){
		m_dlgShade.p_show(t_value);
	}
	public final void p_showMessage(String t_title,String t_text){
		// A single message dialog is reused; later messages only replace its title and text.
		if(m_msgDialog!=null){
			m_msgDialog.p_setMsg(t_title,t_text);
		}else{
			m_msgDialog=(new c_MessageDialog()).m_MessageDialog_new(0.4f*p_safeHeight(),0.35f*p_safeHeight(),t_title,t_text,this);
			m_msgDialog.p_setPosition(p_width()*0.5f,c_UIGraphics.m_SAFE_TOP()+p_safeHeight()*0.5f);
			m_msgDialog.p_visible2(false);
			p_addChild2(m_msgDialog,16);
		}
		m_msgDialog.p_show(true);
	}
	public final void p_onRestorePurchasesComplete(int t_errorCode,c_Product[] t_restoredProducts){
	}
	public final void p_onPurchaseComplete(int t_errorCode,c_Product t_product,int t_quantity,String t_message){
		// Error code 0 shows success, rereads the coin total into the header and plays the
		// purchase sound. Codes 2 and 3 show a cancelled message using their own text entry, code
		// 1 shows nothing, and any other code shows the error title with text entry 4.
		if(t_errorCode==0){
			p_showMessage(c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errorCode]);
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_INAPP,-1,1.0f);
		}else{
			if(t_errorCode==3){
				p_showMessage(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errorCode]);
			}else{
				if(t_errorCode==1){
				}else{
					if(t_errorCode==2){
						p_showMessage(c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_errorCode]);
					}else{
						p_showMessage(c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
					}
				}
			}
		}
	}
	public final void p_rollbackInterfaceLocks(){
		m_keyboard.m_isLocked=m_interfaceLockStates[0];
		m_wordArea.m_isLocked=m_interfaceLockStates[1];
		m_helpArea.m_isLocked=m_interfaceLockStates[2];
	}
	/**
	 * Closing a callout restores the locks saved before that step, marks the step done under the
	 * current language, saves, and moves on to the next unfinished step.
	 */
	public final void p_onCalloutClosed(){
		p_rollbackInterfaceLocks();
		c_Data.m_setBoolData("tut_"+String.valueOf(bb_director.g_uiLanguageId)+"_"+String.valueOf(m_tutorialStep),true);
		c_Data.m_saveData(true,true);
		p_showNextTutorialStep();
	}
}
