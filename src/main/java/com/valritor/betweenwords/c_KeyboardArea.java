/*
 * Builds an on-screen keyboard of centred rows of letter keys, plus hidden accent popups placed
 * above keys that have accent variants, and turns touch input into letter signals. The constructor
 * fills m_keys, m_accentMap, m_accentPopupMap and m_accentPopups. Across frames, receiveInput
 * drives getKeyAt, highlightSelectedKey and showPopup2, tracking the touched key in m_selectedKey,
 * m_selectedAt and m_hadHit. A letter is sent to "wordArea" as "keyHit" when the finger lifts;
 * holding one key for over 500 ms opens its popup and disables the main keys until release. The
 * "typeWord" signal replays each letter that some key carries.
 */
package com.valritor.betweenwords;

class c_KeyboardArea extends c_Node2d implements c_IUserInputReceiver, c_ISignalReceiver{
	c_StringMap3 m_accentMap;
	c_ArrayList11 m_keys;
	c_StringMap4 m_accentPopupMap;
	c_ArrayList4 m_accentPopups;
	boolean m_isLocked;
	c_KeyboardKey m_selectedKey;
	int m_selectedAt;
	boolean m_hadHit;
	public c_KeyboardArea(){
		m_accentMap=(new c_StringMap3()).m_StringMap_new();
		m_keys=(new c_ArrayList11()).m_ArrayList_new();
		m_accentPopupMap=(new c_StringMap4()).m_StringMap_new();
		m_accentPopups=(new c_ArrayList4()).m_ArrayList_new();
		m_isLocked=false;
		m_selectedKey=null;
		m_selectedAt=0;
		m_hadHit=false;
	}
	public final c_KeyboardArea m_KeyboardArea_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		String[] rows=c_KeyboardArea.m_kbdLatin;
		// Language id 2 selects the Cyrillic rows; every other id keeps the Latin rows.
		if((bb_director.g_uiLanguageId)==2){
			rows=c_KeyboardArea.m_kbdCyrillic;
		}
		// The accent entry is a comma-separated list of "letter:variants" pairs, so "e:xy" maps
		// "e" to "xy", giving one popup key per variant character.
		if(c_KeyboardArea.m_kbdAccents[bb_director.g_uiLanguageId].length()!=0){
			String[] lines=bb_std_lang.split(c_KeyboardArea.m_kbdAccents[bb_director.g_uiLanguageId],",");
			int i=0;
			while(i<bb_std_lang.length(lines)){
				String l=lines[i];
				i+=1;
				String[] parts=bb_std_lang.split(l,":");
				m_accentMap.p_Set6(parts[0],parts[1]);
			}
		}
		// Rows split the height equally, and key width is the smaller of the width that fits row 0
		// and 0.95 of the key height. For example, w=1000, h=400, 4 rows and 10 letters in row 0
		// give key_h=100 and key_w=min(100,95)=95.
		float key_h=h/bb_std_lang.length(rows);
		float wh_ratio=0.95f;
		float key_w=bb_math.g_Min2(w/rows[0].length(),wh_ratio*key_h);
		for(int j=0;j<bb_std_lang.length(rows);j=j+1){
			c_Node2d node2d=(new c_Node2d()).m_Node2d_new();
			// The row starts zero wide and is widened to the right edge of each key added, so each
			// new key sits just right of the previous one.
			node2d.p_setSize(0.0f,key_h,true,true);
			int k=0;
			while(k<rows[j].length()){
				String letter=bb_std_lang.slice(rows[j],k,k+1);
				c_KeyboardKey key=(new c_KeyboardKey()).m_KeyboardKey_new(key_w,key_h,letter);
				key.p_setPosition(node2d.p_width()+key_w*0.5f,node2d.p_height()*0.5f);
				node2d.p_addChild(key);
				node2d.p_setSize(key.p_right(),node2d.p_height(),false,false);
				m_keys.p_Add8(key);
				k+=1;
			}
			// A top-centre anchor placed at w/2 centres each row horizontally; row j starts at
			// y=j*key_h.
			node2d.p_setAnchorPoint(0.5f,0.0f);
			node2d.p_setPosition(w*0.5f,j*key_h);
			p_addChild(node2d);
			// Popups are placed after the row is added to this node, so the toScene/toLocal
			// conversion uses the row's final position.
			c_IEnumerator it=node2d.m_children.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_KeyboardKey key2=bb_std_lang.as(c_KeyboardKey.class,it.p_NextObject());
				if(key2!=null && m_accentMap.p_Contains(key2.p_letter())){
					String accents=m_accentMap.p_Get(key2.p_letter());
					if(accents.length()==0){
						continue;
					}
					c_Node2d popup=(new c_Node2d()).m_Node2d_new();
					popup.p_setSize(0.0f,key_h,true,true);
					int l2=0;
					while(l2<accents.length()){
						String letter2=bb_std_lang.slice(accents,l2,l2+1);
						c_KeyboardKey ac_key=(new c_KeyboardKey()).m_KeyboardKey_new(key_w,key_h,letter2);
						ac_key.p_setPosition(popup.p_width()+key_w*0.5f,popup.p_height()*0.5f);
						popup.p_addChild(ac_key);
						popup.p_setSize(ac_key.p_right(),popup.p_height(),false,false);
						l2+=1;
					}
					m_accentPopupMap.p_Set7(key2.p_letter(),popup);
					m_accentPopups.p_Add3(popup);
					popup.p_visible2(false);
					// A bottom-left anchor at the key's top-left corner puts the popup directly
					// above the key, growing right. If that overflows the right edge, the anchor
					// becomes bottom-right and moves by key_w, so the popup ends at the key's
					// right edge.
					popup.p_setAnchorPoint(0.0f,1.0f);
					c_Point point=node2d.p_toScene(key2.p_left(),key2.p_top());
					c_Point point1=p_toLocal(point.m_x,point.m_y);
					popup.p_setPosition(point1.m_x,point1.m_y);
					if(popup.p_right()>w){
						popup.p_setAnchorPoint(1.0f,1.0f);
						popup.p_setPosition(popup.p_x()+key_w,popup.p_y());
					}
					p_addChild2(popup,2);
				}
			}
		}
		return this;
	}
	public final c_KeyboardArea m_KeyboardArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * While a popup is visible, only the first visible one is hit-tested. A point outside it, or
	 * on no enabled key inside it, returns null, so main keys cannot be hit through an open popup.
	 */
	public final c_KeyboardKey p_getKeyAt(float x,float y){
		for(int i=0;i<m_accentPopups.p_Size();i=i+1){
			c_Node2d ap=m_accentPopups.p_Get2(i);
			if(ap.p_visible()){
				if(ap.p_containsPoint(x,y)==false){
					return null;
				}
				for(int j=0;j<ap.m_children.p_Size();j=j+1){
					c_KeyboardKey key=bb_std_lang.as(c_KeyboardKey.class,ap.m_children.p_Get2(j));
					if(key!=null && key.p_enabled() && key.p_containsPoint(x,y)){
						return key;
					}
				}
				return null;
			}
		}
		if(p_containsPoint(x,y)==false){
			return null;
		}
		for(int i2=0;i2<m_keys.p_Size();i2=i2+1){
			c_KeyboardKey key2=m_keys.p_Get2(i2);
			if(key2.p_enabled() && key2.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				return key2;
			}
		}
		return null;
	}
	/**
	 * Only m_selectedKey stays highlighted, whether it is a main or popup key; a null selection
	 * clears every highlight.
	 */
	public final void p_highlightSelectedKey(){
		for(int i=0;i<m_keys.p_Size();i=i+1){
			m_keys.p_Get2(i).p_highlighted2(m_keys.p_Get2(i)==m_selectedKey);
		}
		for(int i2=0;i2<m_accentPopups.p_Size();i2=i2+1){
			c_Node2d ap=m_accentPopups.p_Get2(i2);
			for(int j=0;j<ap.m_children.p_Size();j=j+1){
				c_KeyboardKey key=bb_std_lang.as(c_KeyboardKey.class,ap.m_children.p_Get2(j));
				if(key!=null){
					key.p_highlighted2(key==m_selectedKey);
				}
			}
		}
	}
	public final void p_enableMainKeys(boolean enabled){
		c_IEnumerator2 keyIt=m_keys.p_ObjectEnumerator();
		while(keyIt.p_HasNext()){
			c_KeyboardKey key=keyIt.p_NextObject();
			key.p_enabled2(enabled);
		}
	}
	/**
	 * Makes the given popup the only visible one, and a null argument hides all. Main keys are
	 * enabled only while no popup is open.
	 */
	public final void p_showPopup2(c_Node2d popup){
		boolean some_open=false;
		for(int i=0;i<m_accentPopups.p_Size();i=i+1){
			c_Node2d ap=m_accentPopups.p_Get2(i);
			ap.p_visible2(ap==popup);
			if(ap.p_visible()){
				some_open=true;
			}
		}
		p_enableMainKeys(some_open==false);
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		c_KeyboardKey key=null;
		// On the first touch frame the key under the finger, or null, becomes the selection and
		// starts the long-press timer.
		if(bb_input.g_TouchHit(0)!=0){
			key=p_getKeyAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			m_selectedKey=key;
			if(key!=null){
				p_highlightSelectedKey();
				m_selectedAt=bb_app.g_Millisecs();
				m_hadHit=true;
			}
		}else{
			// While the touch stays down, staying on the same key checks for a long press. Sliding
			// to another key reselects it and restarts the timer.
			if(bb_input.g_TouchDown(0)!=0 && m_hadHit){
				key=p_getKeyAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
				if(key==m_selectedKey){
					int diff=bb_app.g_Millisecs()-m_selectedAt;
					// long press opens the accent popup of the key
					if(diff>500 && key!=null){
						c_Node2d popup=m_accentPopupMap.p_Get(key.p_letter());
						if(popup!=null){
							p_showPopup2(popup);
						}
						// Clearing the selection keeps the long-pressed letter from being sent on
						// release. A finger that then slides onto a popup key selects that key
						// instead.
						m_selectedKey=null;
					}
				}else{
					m_selectedKey=key;
					m_selectedAt=bb_app.g_Millisecs();
					p_highlightSelectedKey();
				}
				// Each held frame after a hit returns true, consuming the input.
				return true;
			}else{
				// On release after a hit, the selected letter, if any, is sent. Hiding popups
				// through showPopup2(null) also re-enables the main keys.
				if(m_hadHit){
					key=m_selectedKey;
					if(key!=null){
						c_SignalDispatcher.m_sendSignal("wordArea","keyHit",key.p_letter(),null,"");
					}
					m_selectedKey=null;
					p_highlightSelectedKey();
					m_hadHit=false;
					p_showPopup2(null);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Searches main keys first, then every popup key, ignoring enabled and visible state.
	 */
	public final boolean p_hasKeyWith(String letter){
		c_IEnumerator2 keyIt=m_keys.p_ObjectEnumerator();
		while(keyIt.p_HasNext()){
			c_KeyboardKey k=keyIt.p_NextObject();
			if(k.p_letter().compareTo(letter)==0){
				return true;
			}
		}
		c_IEnumerator popupIt=m_accentPopups.p_ObjectEnumerator();
		while(popupIt.p_HasNext()){
			c_Node2d ap=popupIt.p_NextObject();
			c_IEnumerator it=ap.m_children.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_KeyboardKey kp=bb_std_lang.as(c_KeyboardKey.class,it.p_NextObject());
				if(kp!=null && kp.p_letter().compareTo(letter)==0){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Letters with no matching key are skipped without any message.
	 */
	public final void p_receiveSignal(String id,String letterList,NutsBundle data,String source){
		if(id.compareTo("typeWord")==0){
			for(int i=0;i<letterList.length();i=i+1){
				String letter=bb_std_lang.slice(letterList,i,i+1);
				if(p_hasKeyWith(letter)){
					c_SignalDispatcher.m_sendSignal("wordArea","keyHit",letter,null,"");
				}
			}
		}else{
			bb_std_lang.print("Error: unknown sisgnal id ["+id+"]");
		}
	}
	static String[] m_kbdAccents;
	static String m_kbdLatin[];
	static String m_kbdCyrillic[];
}
