/*
 * Builds and animates the end-of-puzzle modal: three tilted stars with a glow sprite behind them,
 * a progress bar, a coin counter and a greeting text, all inside the dialog's content node. The
 * constructor creates and places every element once. p_showWithStars opens the dialog, lowers the
 * music, re-lays out the stars and bar, hides all stars and queues a timer that calls back into
 * this dialog. When the dialog's own scale action completes while shown, p_onActionComplete
 * reveals the earned stars, places the coin counter and fits the greeting into the space left.
 * Completion of that timer, whose id is 0, restores the music volume.
 */
package com.valritor.betweenwords;

class c_PuzzleEndDialog extends c_ModalDialog{
	c_Node2d m_starContainer=null;
	c_Sprite m_lights=null;
	/**
	 * Fixed at three; the length of this array drives the loops in the constructor and in
	 * p_showStars.
	 */
	c_AchievementStar[] m_stars=new c_AchievementStar[3];
	c_ProgressBar m_progressBar=null;
	float m_coinSize=.0F;
	c_CoinCountButton m_coin=null;
	c_Label m_greetingLabel=null;
	int m_starCount=0;
	int m_coins=0;
	String m_greeting="";
	
	public final c_PuzzleEndDialog m_PuzzleEndDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_c){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_c);
		p_addButton("menu",(new c_CompositeButton()).m_CompositeButton_new(
			"images/button_bg_shadow.png",
			"images/icon_menu.png",
			.33F,.0F,.0F,new float[]{.5F,.5F},c_ImageManager.m_COLOR_BUTTON_ICONS,true
		));
		p_addButton("next",(new c_CompositeButton()).m_CompositeButton_new(
			"images/button_bg_shadow.png",
			"images/icon_next.png",
			.55F,.0F,.0F,new float[]{.5F,.5F},c_ImageManager.m_COLOR_BUTTON_ICONS,true
		));
		// Example: safe height 1000 gives a 100-high container, a 90-high middle star and
		// 67.5-high side stars.
		float containerH=c_UIGraphics.m_SAFE_HEIGHT()*.1F;
		float starH=containerH*.9F;
		m_starContainer=(new c_Node2d()).m_Node2d_new();
		m_starContainer.p_setSize(m_content.p_width(),containerH,true,true);
		m_starContainer.p_setPosition(m_content.p_width()*.5F,m_content.p_height()*.35F);
		m_content.p_addChild(m_starContainer);
		m_lights=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/lights.png","",1,c_Image.m_DefaultFlags));
		// The factor makes the glow 2.5 times the container height, whatever the image's own size.
		m_lights.p_resizeBy2(2.5F*containerH/m_lights.p_height(),true,true);
		m_lights.p_setAnchorPoint(.5F,.6F);
		m_lights.p_setPosition(m_starContainer.p_width()*.5F,starH*.5F);
		m_starContainer.p_addChild2(m_lights,-1);
		float[] szs=new float[]{starH*.75F,starH,starH*.75F};
		// Side stars sit 0.9 of the middle star's height left and right of centre; with starH 90
		// that is ±81.
		float[] tX=new float[]{m_starContainer.p_width()*.5F-starH*.9F,m_starContainer.p_width()*.5F,m_starContainer.p_width()*.5F+starH*.9F};
		// Side stars rest on the container's bottom edge (100 - 33.75 = 66.25 in the example),
		// while the larger middle star is centred at starH/2 and so sits higher.
		float[] tY=new float[]{m_starContainer.p_height()-szs[0]*.5F,starH*.5F,m_starContainer.p_height()-szs[0]*.5F};
		float[] angles=new float[]{5.0F,.0F,-5.0F};
		for(int i=0;i<bb_std_lang.length(m_stars);i=i+1){
			m_stars[i]=(new c_AchievementStar()).m_AchievementStar_new(szs[i]);
			m_stars[i].p_setPosition(tX[i],tY[i]);
			m_stars[i].p_setAngle(angles[i]);
			m_starContainer.p_addChild(m_stars[i]);
		}
		c_Image img=bb_director.g_imagePool.p_getCached("images/progress_bar.png","",1,c_Image.m_DefaultFlags);
		m_progressBar=(new c_ProgressBar()).m_ProgressBar_new(0.0F,0.0F,1.0F,img,img,0);
		m_progressBar.p_setFillColor(c_ImageManager.m_COLOR_PROGRESS_BAR_FILL);
		m_progressBar.p_setColor2(c_ImageManager.m_COLOR_PROGRESS_BAR_BASE);
		// Uses the smaller of two factors so the bar is no taller than 1% of the safe height and
		// no wider than half the content.
		m_progressBar.p_resizeBy2(bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*.01F/m_progressBar.p_height(),m_content.p_width()*.5F/m_progressBar.p_width()),true,true);
		m_progressBar.p_setAnchorPoint(.5F,.0F);
		// Anchored at its top centre, four bar-heights below the star container; p_showWithStars
		// repeats this after moving the container.
		m_progressBar.p_setPosition(m_content.p_width()*.5F,m_starContainer.p_bottom()+m_progressBar.p_height()*4.0F);
		m_content.p_addChild(m_progressBar);
		m_coinSize=containerH*.7F;
		m_coin=(new c_CoinCountButton()).m_CoinCountButton_new(m_coinSize);
		m_content.p_addChild(m_coin);
		// The coin and greeting stay hidden until the opening scale action completes.
		m_coin.p_visible2(false);
		m_greetingLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0F,2,false,false,m_content.p_width()*.9F,.0F,"");
		m_greetingLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_greetingLabel.p_visible2(false);
		m_content.p_addChild(m_greetingLabel);
		return this;
	}
	public final c_PuzzleEndDialog m_PuzzleEndDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * The first i_starCount stars appear 500 ms apart (with 2: star 0 at 0 ms, star 1 at 500 ms)
	 * and the rest are hidden at once.
	 */
	public final void p_showStars(int i_starCount){
		int delay=0;
		for(int i=0;i<bb_std_lang.length(m_stars);i=i+1){
			if(i<i_starCount){
				m_stars[i].p_show2(true,delay);
				delay+=500;
			}else{
				m_stars[i].p_show2(false,0);
			}
			// Runs once per call, after the last star, whatever the count, including 0. The glow
			// is made transparent and shrunk to 1% of its full size; after a 1000 ms wait it fades
			// in, then scales by 100 over 2000 ms back to 2.5 times the container height.
			if(i==2){
				m_lights.p_removeAllActions();
				m_lights.p_visible2(true);
				m_lights.p_setAlpha(.0F,true);
				m_lights.p_resizeBy2(m_starContainer.p_height()*2.5F*.01F/m_lights.p_height(),true,true);
				c_TimerAction ta=(new c_TimerAction()).m_TimerAction_new(1000,0,null,false);
				c_FadeAction fa=(new c_FadeAction()).m_FadeAction_new(1.0F,.01F,null);
				ta.p_setNextAction(fa,m_lights);
				fa.p_setNextAction((new c_ScaleAction()).m_ScaleAction_new(100.0F,2000,null,23),m_lights);
				m_lights.p_addAction(ta);
			}
		}
	}
	/**
	 * When bIsOn is false, only the coin and glow are hidden after the dialog is closed.
	 */
	public final void p_showWithStars(boolean bIsOn,int i_starCount,int i_coins,c_PuzzleData i_pData,int i_coinDelay){
		p_show(bIsOn);
		m_starCount=i_starCount;
		m_coins=i_coins;
		m_coin.p_visible2(false);
		m_lights.p_visible2(false);
		if(bIsOn){
			// Music drops to 40% of the master level until the id-0 timer queued below completes.
			bb_audio.g_SetMusicVolume(bb_director.g_soundManager.p_masterMusicVolume2()*.4F);
			
			// With both a greeting and coins to show, the stars move up to 25% of the content
			// height to leave room below.
			if(i_pData.m_greeting.length()>0 && i_coins>0){
				m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.25F);
			}else{
				m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.35F);
			}
			m_progressBar.p_setValue(c_Data.m_getGameProgress(),true);
			m_progressBar.p_setPosition(m_content.p_width()*.5F,m_starContainer.p_bottom()+m_progressBar.p_height()*4.0F);
			
			// Fills the greeting's placeholders with the first and last of the puzzle's original
			// words, so m_originalWords must not be empty.
			m_greeting=bb_utilities.g_formatString(i_pData.m_greeting,new String[]{i_pData.m_originalWords[0],i_pData.m_originalWords[bb_std_lang.length(i_pData.m_originalWords)-1]});
			
			m_greetingLabel.p_visible2(false);
			// Hides all stars now so that p_onActionComplete can reveal them after the opening
			// animation.
			p_showStars(0);
			// This timer calls back to this dialog with id 0 after i_coinDelay ms; that completion
			// restores the music.
			p_addAction((new c_TimerAction()).m_TimerAction_new(i_coinDelay,0,this,false));
		}
	}
	public final void p_onActionComplete(c_Action action,c_Node2d target){
		super.p_onActionComplete(action,target);
		// Reacts only to the dialog's own m_scaleAction finishing on itself while still shown.
		if(action==m_scaleAction && m_showIsOn && target==this){
			p_showStars(m_starCount);
			// The gap between elements is two bar-heights; the greeting gets whatever lies between
			// the bar and the content bottom, less that gap at each end.
			float contentSpace=m_progressBar.p_height()*2.0F;
			float greetingYStart=m_progressBar.p_bottom()+contentSpace;
			float greetingYEnd=m_content.p_height()-contentSpace;
			// The coin goes below the bar and pushes the greeting area down past it.
			if(m_coins>0){
				m_coin.p_setPosition(m_content.p_width()*.5F,greetingYStart+m_coinSize*.5F);
				greetingYStart=m_coin.p_bottom()+contentSpace;
				m_coin.p_visible2(true);
				
				m_coin.p_setCoinCount(String.valueOf(m_coins));
				// Shrinks the coin to 10% of its width, then a ×10 scale over 500 ms grows it back
				// to full size as a pop-in.
				m_coin.p_resizeBy2(m_coinSize*.1F/m_coin.p_width(),true,true);
				m_coin.p_addAction((new c_ScaleAction()).m_ScaleAction_new(10.0F,500,null,23));
			}
			float maxH=greetingYEnd-greetingYStart;
			if(m_greeting.length() != 0){
				m_greetingLabel.p_setPosition(m_content.p_width()*.5F,(greetingYEnd+greetingYStart)*.5F);
				// The starting scale targets a line height of 3.8% of the safe height.
				float scl=c_UIGraphics.m_SAFE_HEIGHT()*.038F*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight();
				// Each pass applies the current scale and then cuts it by 5%, repeating until the
				// wrapped text fits within maxH.
				do{
					m_greetingLabel.p_setFontScale2(scl);
					scl*=.95F;
					m_greetingLabel.p_setText2(m_greeting,"");
				}while(m_greetingLabel.p_height() > maxH);
				m_greetingLabel.p_visible2(true);
			}
		}else if(bb_std_lang.as(c_TimerAction.class,action)!=null){
			// An id-0 timer restores the full master music volume set aside in p_showWithStars.
			if(bb_std_lang.as(c_TimerAction.class,action).p_getId()==0){
				bb_audio.g_SetMusicVolume(bb_director.g_soundManager.p_masterMusicVolume2());
			}
		}
	}
}
