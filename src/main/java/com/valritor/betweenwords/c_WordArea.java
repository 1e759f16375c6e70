/*
 * Shows the puzzle as a centred vertical stack of tile blocks, one per word, with a distance
 * indicator between each pair of neighbouring words. Touches and keyboard signals become edits of
 * the focused block. initWith2 builds the blocks and indicators from a c_PuzzleData and must run
 * before input or signals arrive, because both arrays start empty. Each completed word is checked
 * through the puzzle data, which is then saved. Results go out as signals to the help area, the
 * keyboard and the puzzle scene. Reveal signals check the coin count first and ask the scene to
 * spend coins only after a reveal succeeds.
 */
package com.valritor.betweenwords;

class c_WordArea extends c_Node2d implements c_ISignalReceiver,c_IUserInputReceiver{
	c_Node2d m_wordContainer=null;
	c_PuzzleData m_puzzleData=null;
	c_TileBlock[] m_tileBlocks=new c_TileBlock[0];
	c_DistanceIndicator[] m_indicators=new c_DistanceIndicator[0];
	/**
	 * The block that receives touches and keyboard letters; null when no word is being edited.
	 */
	c_TileBlock m_blockInFocus=null;
	/**
	 * While set, p_receiveInput ignores every touch.
	 */
	boolean m_isLocked=false;
	/**
	 * When false, touching another block no longer moves the focus, but touches on the focused
	 * block still go through.
	 */
	boolean m_canManuallyChangeWord=true;
	/**
	 * Sizes the area and a child container of the same size placed at the area's midpoint;
	 * initWith2 adds all blocks and indicators to that container.
	 */
	public final c_WordArea m_WordArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_wordContainer=(new c_Node2d()).m_Node2d_new();
		m_wordContainer.p_setSize(p_width(),p_height(),true,true);
		m_wordContainer.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_wordContainer);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * First hides any help message. If focus moves away, the two indicators around the old block
	 * are reloaded from the puzzle data, which replaces any error status set in
	 * p_processKeyboardKey. Indexing wordIndex-1 and wordIndex relies on the old block having
	 * words on both sides. Every block's edit mode is then set, so passing null leaves no block
	 * editable.
	 */
	public final void p_setFocusTo(c_TileBlock t_block){
		c_SignalDispatcher.m_sendSignal("helpArea","hideMsg","",null,"");
		if(m_blockInFocus!=null && t_block!=m_blockInFocus){
			m_indicators[m_blockInFocus.m_wordIndex-1].p_setStatus(m_puzzleData.p_getDistanceStatus(m_blockInFocus.m_wordIndex-1));
			m_indicators[m_blockInFocus.m_wordIndex].p_setStatus(m_puzzleData.p_getDistanceStatus(m_blockInFocus.m_wordIndex));
		}
		m_blockInFocus=t_block;
		for(int t_i=0;t_i<bb_std_lang.length(m_tileBlocks);t_i=t_i+1){
			m_tileBlocks[t_i].p_setEditMode(m_tileBlocks[t_i]==t_block);
		}
	}
	/**
	 * An index outside the block array clears the focus instead of failing.
	 */
	public final void p_setFocusTo2(int t_wordIndex){
		if(t_wordIndex>=0 && t_wordIndex<bb_std_lang.length(m_tileBlocks)){
			p_setFocusTo(m_tileBlocks[t_wordIndex]);
		}else{
			p_setFocusTo(null);
		}
	}
	public final void p_initWith2(c_PuzzleData t_inputData){
		m_puzzleData=t_inputData;
		m_wordContainer.p_removeAllChildren();
		int t_wordCount=bb_std_lang.length(t_inputData.m_originalWords);
		int t_wordLength=t_inputData.m_wordLength;
		m_tileBlocks=new c_TileBlock[t_wordCount];
		// Indicator i sits between words i and i+1, so there is one fewer indicator than words.
		m_indicators=new c_DistanceIndicator[t_wordCount-1];
		float t_verticalGap=m_wordContainer.p_height()*.02f;
		float t_tileHeight=c_UIGraphics.m_SAFE_HEIGHT()*.065f;
		float t_maxWidth=m_wordContainer.p_width()*.8f;
		// Tile height is the smaller of 6.5% of the safe height and the share left per word after
		// the gaps. If the estimated block width then exceeds 80% of the container width, the
		// height shrinks in proportion. Example: height 1000 and 5 words give a gap of 20 and a
		// share of (1000-4*20)/5=184.
		float t_calculatedTotalHeight=(m_wordContainer.p_height()-(t_wordCount-1)*t_verticalGap)/t_wordCount;
		t_tileHeight=bb_math.g_Min2(t_tileHeight,t_calculatedTotalHeight);
		float t_calculatedTileWidth=c_TileBlock.m_estimateWidth(t_tileHeight,t_wordLength);
		if(t_calculatedTileWidth>t_maxWidth){
			t_tileHeight=t_tileHeight*t_maxWidth/t_calculatedTileWidth;
		}
		// Continuing the example with tile height 60, the stack is 60*5+20*4=380 high and starts
		// at (1000-380)/2=310, which centres it vertically.
		t_calculatedTotalHeight=t_tileHeight*t_wordCount+t_verticalGap*(t_wordCount-1);
		float t_currentY=(m_wordContainer.p_height()-t_calculatedTotalHeight)*.5f;
		for(int t_i=0;t_i<t_wordCount;t_i=t_i+1){
			m_tileBlocks[t_i]=(new c_TileBlock()).m_TileBlock_new(t_tileHeight,t_i,t_inputData);
			m_tileBlocks[t_i].p_setPosition(m_wordContainer.p_width()*.5f,t_currentY+m_tileBlocks[t_i].p_height()*.5f);
			m_wordContainer.p_addChild(m_tileBlocks[t_i]);
			if(t_i<t_wordCount-1){
				m_indicators[t_i]=(new c_DistanceIndicator()).m_DistanceIndicator_new(t_tileHeight*.5f,t_inputData.m_distances[t_i]);
				m_indicators[t_i].p_setAnchorPoint(1.0f,.5f);
				// With its anchor at the right middle, the indicator sits one gap left of its
				// upper block and half a gap below that block's bottom. It is added at layer 1,
				// over the blocks.
				m_indicators[t_i].p_setPosition(m_tileBlocks[t_i].p_left()-t_verticalGap,m_tileBlocks[t_i].p_bottom()+t_verticalGap*.5f);
				m_wordContainer.p_addChild2(m_indicators[t_i],1);
				m_indicators[t_i].p_setStatus(t_inputData.p_getDistanceStatus(t_i));
			}
			t_currentY+=m_tileBlocks[t_i].p_height()+t_verticalGap;
		}
		// Focus starts at the first empty word position the puzzle data finds from index 0.
		p_setFocusTo2(t_inputData.p_getFirstEmptyWordPos(0));
	}
	/**
	 * Returns the scene coordinates of the block's local point (half width, full height); a bad
	 * index prints an error and returns (0,0).
	 */
	public final c_Point p_getWordScenePos(int t_wordIndex){
		if(t_wordIndex>=0 && t_wordIndex<bb_std_lang.length(m_tileBlocks)){
			return m_tileBlocks[t_wordIndex].p_toScene(m_tileBlocks[t_wordIndex].p_width()*.5f,m_tileBlocks[t_wordIndex].p_height());
		}else{
			bb_std_lang.print("Error: word index is out of range");
			return (new c_Point()).m_Point_new2(0.0f,0.0f);
		}
	}
	/**
	 * Same point for the first indicator; with no indicators it prints an error and returns (0,0).
	 */
	public final c_Point p_getFirstIndicatorScenePos(){
		if(bb_std_lang.length(m_indicators)!=0){
			return m_indicators[0].p_toScene(m_indicators[0].p_width()*.5f,m_indicators[0].p_height());
		}else{
			bb_std_lang.print("Error: empty indicator array");
			return (new c_Point()).m_Point_new2(0.0f,0.0f);
		}
	}
	/**
	 * Consumes a new touch only if it lands inside the area and on an interior block. The first
	 * and last words are never tested, so touch cannot focus them. Returns true when the touch was
	 * handled, and false otherwise or while locked.
	 */
	@Override
	public final boolean p_receiveInput(){
		if(this.m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			for(int t_i=1;t_i<bb_std_lang.length(m_tileBlocks)-1;t_i=t_i+1){
				// Passes (device width - block width)/2 and 0 as the last two arguments of the hit
				// test.
				if(m_tileBlocks[t_i].p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),(bb_app.g_DeviceWidth()-m_tileBlocks[t_i].p_width())*.5f,0.0f)){
					if(m_tileBlocks[t_i]==m_blockInFocus){
						// A touch on the already focused block passes true; a touch that has just
						// moved the focus passes false.
						m_blockInFocus.p_processTouch(bb_input.g_TouchX(0),bb_input.g_TouchY(0),true);
						return true;
					}else{
						if(m_canManuallyChangeWord){
							p_setFocusTo(m_tileBlocks[t_i]);
							m_blockInFocus.p_processTouch(bb_input.g_TouchX(0),bb_input.g_TouchY(0),false);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Adds a letter to the focused block and evaluates the word once the block is full. An
	 * accepted word is stored and saved. Focus then clears if the puzzle is solved, or otherwise
	 * moves to the next empty position after the current word. wordAccepted is sent in both cases.
	 */
	public final void p_processKeyboardKey(String t_letter){
		if(m_blockInFocus==null){
			return;
		}
		if(m_blockInFocus.p_addLetter(t_letter)){
			c_SignalDispatcher.m_sendSignal("helpArea","hideMsg","",null,"");
			if(m_blockInFocus.p_isFull()){
				String t_inputWord=m_blockInFocus.p_makeWord();
				int t_currentWordIndex=m_blockInFocus.m_wordIndex;
				int t_evaluation=m_puzzleData.p_evaluateWord(t_currentWordIndex,t_inputWord);
				if(c_PuzzleData.m_isValidWord(t_evaluation)){
					m_puzzleData.p_setEnteredWord(t_currentWordIndex,t_inputWord);
					// Typing a different word over a revealed one removes its purchased mark.
					if(m_puzzleData.m_enteredWords[t_currentWordIndex].compareTo(m_puzzleData.m_originalWords[t_currentWordIndex])!=0 && m_puzzleData.p_isPurchased(t_currentWordIndex)){
						m_puzzleData.p_clearPurchased(t_currentWordIndex);
						m_blockInFocus.p_updatePurchasedState();
					}
					if(m_puzzleData.p_isSolved()){
						m_puzzleData.p_save(true);
						p_setFocusTo(null);
						c_SignalDispatcher.m_sendSignal("puzzleScene","puzzleSolved","",null,"");
					}else{
						m_puzzleData.p_save(true);
						p_setFocusTo2(m_puzzleData.p_getFirstEmptyWordPos(t_currentWordIndex));
					}
					c_SignalDispatcher.m_sendSignal("puzzleScene","wordAccepted","",null,"");
				}else{
					// Message priority: bit 8 picks the word-used text; otherwise bit 4 gives no
					// text; otherwise the unknown-word text is used. The letter-distance text only
					// fills a message that is still empty. Example: evaluation 40 (8|32) shows the
					// word-used text and sets the lower indicator to 2. It sets the upper
					// indicator to 1 if the previous word is filled.
					String t_errMsg="";
					if((t_evaluation&8)!=0){
						t_errMsg=bb_utilities.g_formatString(c_TextManager.m_wordUsed[bb_director.g_uiLanguageId],new String[]{t_inputWord});
					}else{
						if((t_evaluation&4)!=0){
							t_errMsg="";
						}else{
							t_errMsg=bb_utilities.g_formatString(c_TextManager.m_unknownWord[bb_director.g_uiLanguageId],new String[]{t_inputWord});
						}
					}
					// Bit 16 flags the indicator above this word and bit 32 the one below. When
					// the bit is clear, that indicator shows 1, but only if the neighbouring word
					// has been entered.
					if((t_evaluation&16)!=0){
						if(t_errMsg.length()==0){
							t_errMsg=c_TextManager.m_wrongLetterDistance[bb_director.g_uiLanguageId];
						}
						m_indicators[t_currentWordIndex-1].p_setStatus(2);
					}else{
						if(m_puzzleData.m_enteredWords[t_currentWordIndex-1].length()!=0){
							m_indicators[t_currentWordIndex-1].p_setStatus(1);
						}
					}
					if((t_evaluation&32)!=0){
						if(t_errMsg.length()==0){
							t_errMsg=c_TextManager.m_wrongLetterDistance[bb_director.g_uiLanguageId];
						}
						m_indicators[t_currentWordIndex].p_setStatus(2);
					}else{
						if(m_puzzleData.m_enteredWords[t_currentWordIndex+1].length()!=0){
							m_indicators[t_currentWordIndex].p_setStatus(1);
						}
					}
					if(t_errMsg.length()!=0){
						c_SignalDispatcher.m_sendSignal("helpArea","showMsg",t_errMsg,null,"");
					}
				}
			}
		}
	}
	/**
	 * Works only when a block is focused, its word is still empty and the original word evaluates
	 * as valid at that position. It marks the word purchased and has the keyboard type it; the
	 * caller charges coins only on true.
	 */
	public final boolean p_revealFocusedWord(){
		if(m_blockInFocus!=null && m_puzzleData.m_enteredWords[m_blockInFocus.m_wordIndex].length()==0 && c_PuzzleData.m_isValidWord(m_puzzleData.p_evaluateWord(m_blockInFocus.m_wordIndex,m_puzzleData.m_originalWords[m_blockInFocus.m_wordIndex]))){
			m_blockInFocus.p_clear2(false);
			String t_newWord=m_puzzleData.m_originalWords[m_blockInFocus.m_wordIndex];
			m_puzzleData.p_setPurchased(m_blockInFocus.m_wordIndex);
			m_blockInFocus.p_updatePurchasedState();
			c_SignalDispatcher.m_sendSignal("keyboard","typeWord",t_newWord,null,"");
			c_SignalDispatcher.m_sendSignal("helpArea","showMsg",bb_utilities.g_formatString(c_TextManager.m_revealed[bb_director.g_uiLanguageId],new String[]{t_newWord}),null,"");
			return true;
		}
		return false;
	}
	/**
	 * Reveals the word the puzzle data chooses; a candidate of 0 or less means there is none, and
	 * the method returns false. When erasing, any neighbour whose entered word is not at the
	 * required distance from the revealed word is cleared. The tests index>1 and index<count-2
	 * leave the first and last words untouched.
	 */
	public final boolean p_revealAnyWord(boolean t_eraseTwoSurroundings){
		int t_indexToReveal=m_puzzleData.p_getRevealCandidate(t_eraseTwoSurroundings);
		if(t_indexToReveal>0){
			p_setFocusTo2(t_indexToReveal);
			String t_newWord=m_puzzleData.m_originalWords[t_indexToReveal];
			if(t_eraseTwoSurroundings){
				if(t_indexToReveal>1){
					if(c_PuzzleData.m_getDistance(t_newWord,m_puzzleData.m_enteredWords[t_indexToReveal-1])!=m_puzzleData.m_distances[t_indexToReveal-1]){
						m_tileBlocks[t_indexToReveal-1].p_clear2(false);
					}
				}
				if(t_indexToReveal<bb_std_lang.length(m_puzzleData.m_originalWords)-2){
					if(c_PuzzleData.m_getDistance(t_newWord,m_puzzleData.m_enteredWords[t_indexToReveal+1])!=m_puzzleData.m_distances[t_indexToReveal]){
						m_tileBlocks[t_indexToReveal+1].p_clear2(false);
					}
				}
			}
			// After p_setFocusTo2, the focused block is the one at the revealed index.
			m_blockInFocus.p_clear2(false);
			m_puzzleData.p_setPurchased(t_indexToReveal);
			m_blockInFocus.p_updatePurchasedState();
			c_SignalDispatcher.m_sendSignal("keyboard","typeWord",t_newWord,null,"");
			c_SignalDispatcher.m_sendSignal("helpArea","showMsg",bb_utilities.g_formatString(c_TextManager.m_revealed[bb_director.g_uiLanguageId],new String[]{t_newWord}),null,"");
			return true;
		}
		return false;
	}
	/**
	 * Dispatches by signal id. keyHit feeds a letter. unknownDistance resets the indicators on
	 * both sides of the word index given in the data to status 0. The two reveal signals check
	 * coins first.
	 */
	@Override
	public final void p_receiveSignal(String t_signalID,String t_data,NutsBundle t_bundle,String t_sender){
		if(t_signalID.compareTo("keyHit")==0){
			p_processKeyboardKey(t_data);
		}else{
			if(t_signalID.compareTo("unknownDistance")==0){
				m_indicators[Integer.parseInt(t_data.trim())-1].p_setStatus(0);
				m_indicators[Integer.parseInt(t_data.trim())].p_setStatus(0);
			}else{
				if(t_signalID.compareTo("revealOneWordNoErase")==0){
					if(c_Data.m_getCoinCount()>=c_Data.m_wordCost){
						// The focused word is tried first, then any word. If neither can be
						// revealed, the scene is asked about erasing words; revealOneWordWithErase
						// sends nothing when it fails.
						if(p_revealFocusedWord()){
							c_SignalDispatcher.m_sendSignal("puzzleScene","spendCoins",String.valueOf(c_Data.m_wordCost),null,"");
						}else{
							if(p_revealAnyWord(false)){
								c_SignalDispatcher.m_sendSignal("puzzleScene","spendCoins",String.valueOf(c_Data.m_wordCost),null,"");
							}else{
								c_SignalDispatcher.m_sendSignal("puzzleScene","askToEraseWords","",null,"");
							}
						}
					}else{
						c_SignalDispatcher.m_sendSignal("puzzleScene","askToBuyCoins","",null,"");
					}
				}else{
					if(t_signalID.compareTo("revealOneWordWithErase")==0){
						if(c_Data.m_getCoinCount()>=c_Data.m_wordCost){
							if(p_revealAnyWord(true)){
								c_SignalDispatcher.m_sendSignal("puzzleScene","spendCoins",String.valueOf(c_Data.m_wordCost),null,"");
							}
						}else{
							c_SignalDispatcher.m_sendSignal("puzzleScene","askToBuyCoins","",null,"");
						}
					}else{
						bb_std_lang.print("Error: unknown signal id ["+t_signalID+"]");
					}
				}
			}
		}
	}
}
