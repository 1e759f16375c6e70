/*
 * Holds one puzzle: a chain of equal-length original words, the player's entered words, and the
 * required number of differing letters between each neighbouring pair. The constructor parses text
 * of the form "w1,w2,...;greeting", keeps only words with the first word's length, pre-fills the
 * two end words, and overlays saved status, entered words and purchased indices from c_Data.
 * Entered words are judged by letter distance to their neighbours rather than by matching the
 * originals: evaluateWord returns bit flags that isValidWord accepts or rejects, isSolved checks
 * every adjacent pair, and save writes the state back.
 */
package com.valritor.betweenwords;

class c_PuzzleData{
    String m_id="";
    int m_wordLength=0;
    String[] m_originalWords=bb_std_lang.emptyStringArray;
    String[] m_enteredWords=bb_std_lang.emptyStringArray;
    /**
     * distances[i] holds the letter difference between original words i and i+1, so the array has
     * one entry fewer than the word list.
     */
    int[] m_distances=bb_std_lang.emptyIntArray;
    String m_greeting="";
    /**
     * Status 1 means solved; isSolved sets it and returns early once it is set.
     */
    int m_status=0;
    /**
     * Word indices the player has paid to reveal; the adders skip duplicates.
     */
    c_IntArrayList m_purchased=new c_IntArrayList().m_IntArrayList_new();
    /**
     * Compares letters position by position, case-sensitively; unequal lengths give -1. For
     * example, COLD and CORD give 1.
     */
    public static int m_getDistance(String t_word1,String t_word2){
        if(t_word1.length()!=t_word2.length()){
            return -1;
        }
        int t_dist=0;
        for(int t_i=0;t_i<t_word1.length();t_i=t_i+1){
            if(t_word1.charAt(t_i)!=t_word2.charAt(t_i)){
                t_dist+=1;
            }
        }
        return t_dist;
    }
    public final c_PuzzleData m_PuzzleData_new(String t_id,String t_packedData){
        this.m_id=t_id;
        String[] t_parts=bb_std_lang.split(t_packedData,";");
        String[] t_words=bb_std_lang.split(t_parts[0],",");
        int t_insertPos=0;
        for(int t_i=0;t_i<bb_std_lang.length(t_words);t_i=t_i+1){
            t_words[t_i]=t_words[t_i].trim();
            if(t_words[t_i].length()==0){
                continue;
            }
            // The word length comes from the first entry only; later words of a different length
            // are logged and left out of the puzzle.
            if(t_i==0){
                this.m_wordLength=t_words[t_i].length();
            }
            if(t_words[t_i].length()==this.m_wordLength){
                t_insertPos+=1;
            }else{
                bb_std_lang.print("ERROR: not all words are the same length in puzzle "+this.m_id);
            }
        }
        // t_insertPos now counts the kept words, so at least one word must survive or the distance
        // array would get a negative size.
        this.m_originalWords=bb_std_lang.stringArray(t_insertPos);
        this.m_enteredWords=bb_std_lang.stringArray(t_insertPos);
        this.m_distances=new int[t_insertPos-1];
        t_insertPos=0;
        // The second pass repeats the same length filter, so indices in the word arrays and in
        // distances stay aligned.
        for(int t_i2=0;t_i2<bb_std_lang.length(t_words);t_i2=t_i2+1){
            if(t_words[t_i2].length()!=this.m_wordLength){
                continue;
            }
            this.m_originalWords[t_insertPos]=t_words[t_i2];
            if(t_insertPos>0){
                this.m_distances[t_insertPos-1]=m_getDistance(this.m_originalWords[t_insertPos-1],this.m_originalWords[t_insertPos]);
            }
            t_insertPos+=1;
        }
        // Only the two end words are given; the middle slots start unfilled for the player.
        this.m_enteredWords[0]=this.m_originalWords[0];
        this.m_enteredWords[bb_std_lang.length(this.m_enteredWords)-1]=this.m_originalWords[bb_std_lang.length(this.m_originalWords)-1];
        if(bb_std_lang.length(t_parts)>1){
            // Quotes are stripped, then the greeting is formatted with the first and last words as
            // its arguments.
            this.m_greeting=bb_std_lang.replace(t_parts[1],"\"","").trim();
            this.m_greeting=bb_utilities.g_formatString(this.m_greeting,new String[]{this.m_originalWords[0],this.m_originalWords[bb_std_lang.length(this.m_originalWords)-1]});
        }
        c_JSONObject t_progress=c_Data.m_getPuzzleProgress(t_id);
        if(t_progress!=null){
            this.m_status=t_progress.p_GetItem3("s",0);
            if(!t_progress.p_isWrongTypeOrMissing("w",2)){
                t_insertPos=0;
                // Each saved item takes up one slot even when it is not text or has the wrong
                // length, so saved words keep their positions; saved entries can also replace the
                // given end words.
                c_Enumerator t_wordsEnum=bb_std_lang.as(c_JSONArray.class,t_progress.p_GetItem("w")).m_values.p_ObjectEnumerator();
                while(t_wordsEnum.p_HasNext()){
                    c_JSONDataItem t_item=t_wordsEnum.p_NextObject();
                    if(t_item.m_dataType==5){
                        String t_wd=t_item.p_ToString().trim();
                        if(t_wd.length()==this.m_wordLength){
                            this.m_enteredWords[t_insertPos]=t_wd;
                        }
                    }
                    t_insertPos+=1;
                    if(t_insertPos>=bb_std_lang.length(this.m_enteredWords)){
                        break;
                    }
                }
            }
            if(!t_progress.p_isWrongTypeOrMissing("p",2)){
                c_Enumerator t_purchasedEnum=bb_std_lang.as(c_JSONArray.class,t_progress.p_GetItem("p")).m_values.p_ObjectEnumerator();
                while(t_purchasedEnum.p_HasNext()){
                    c_JSONDataItem t_item2=t_purchasedEnum.p_NextObject();
                    // Only items of data type 4 are read as word indices, and repeats are ignored.
                    if(t_item2.m_dataType==4){
                        int t_wordIndex=t_item2.p_ToInt();
                        if(!this.m_purchased.p_ContainsInt(t_wordIndex)){
                            this.m_purchased.p_AddInt(t_wordIndex);
                        }
                    }
                }
            }
        }
        return this;
    }
    public final boolean p_isSolved(){
        if(this.m_status==1){
            return true;
        }
        // Index 0 is checked only as the predecessor of index 1; every later slot must be filled
        // and match the required distance.
        for(int t_i=1;t_i<bb_std_lang.length(this.m_enteredWords);t_i=t_i+1){
            if(this.m_enteredWords[t_i].length()==0 || m_getDistance(this.m_enteredWords[t_i],this.m_enteredWords[t_i-1])!=this.m_distances[t_i-1]){
                return false;
            }
        }
        // Once set, status 1 makes later calls return true without checking the words again.
        this.m_status=1;
        return true;
    }
    public final boolean p_isPurchased(int t_wordIndex){
        return this.m_purchased.p_ContainsInt(t_wordIndex);
    }
    public final int p_getDistanceStatus(int t_wordIndex){
        // wordIndex must be 0 to length-2; the result is 0 if either word of the pair is empty, 1
        // if the distance is right and 2 if it is wrong.
        if(this.m_enteredWords[t_wordIndex].length()!=0 && this.m_enteredWords[t_wordIndex+1].length()!=0){
            if(m_getDistance(this.m_enteredWords[t_wordIndex],this.m_enteredWords[t_wordIndex+1])==this.m_distances[t_wordIndex]){
                return 1;
            }else{
                return 2;
            }
        }
        return 0;
    }
    public final int p_getFirstEmptyWordPos(int t_startPos){
        int t_i=t_startPos;
        do{
            if(this.m_enteredWords[t_i].length()==0){
                return t_i;
            }
            // The scan wraps around; with 5 words, a start of 3, and slots 3, 4 and 0 filled, it
            // returns 1, and it returns -1 when every slot is filled.
            t_i=bb_utilities.g_wrapNumber(t_i+1,0,bb_std_lang.length(this.m_enteredWords)-1);
        }while(!(t_i==t_startPos));
        return -1;
    }
    public final void p_clearPurchased(int t_wordIndex){
        this.m_purchased.p_RemoveInt(t_wordIndex);
    }
    public final void p_save(boolean t_immediate){
        // Progress is always updated in memory, but written to storage only when the call is
        // immediate.
        c_Data.m_updatePuzzleProgress(this.m_id,this.m_status,this.m_enteredWords,this.m_purchased.p_ToIntArray());
        if(t_immediate){
            c_Data.m_saveData(true,true);
        }
    }
    // Bit flags: 1 wrong length, 2 matches the original word, 4 in dictionary, 8 already entered,
    // 16/32 distance mismatch with the previous/next word
    public final int p_evaluateWord(int t_index,String t_word){
        int t_errorFlags=0;
        if(t_word.length()!=this.m_wordLength){
            // A wrong length returns flag 1 alone, with no further checks.
            return 1;
        }
        if(t_word.compareTo(this.m_originalWords[t_index])==0){
            t_errorFlags|=2;
        }
        // This also matches the word already held at t_index, so re-entering the same word in its
        // own slot raises flag 8.
        for(int t_i=0;t_i<bb_std_lang.length(this.m_enteredWords);t_i=t_i+1){
            if(t_word.compareTo(this.m_enteredWords[t_i])==0){
                t_errorFlags|=8;
                break;
            }
        }
        if(bb_data2.g_dictionary.p_isValidWord(t_word)){
            t_errorFlags|=4;
        }
        // Neighbour checks use only filled neighbours; a valid word that is 2 letters from the
        // previous word where 1 is required scores 4|16 = 20.
        if(t_index>0 && this.m_enteredWords[t_index-1].length()!=0){
            if(m_getDistance(t_word,this.m_enteredWords[t_index-1])!=this.m_distances[t_index-1]){
                t_errorFlags|=16;
            }
        }
        if(t_index<bb_std_lang.length(this.m_originalWords)-1 && this.m_enteredWords[t_index+1].length()!=0){
            if(m_getDistance(t_word,this.m_enteredWords[t_index+1])!=this.m_distances[t_index]){
                t_errorFlags|=32;
            }
        }
        return t_errorFlags;
    }
    public final void p_setEnteredWord(int t_index,String t_word){
        this.m_enteredWords[t_index]=t_word;
    }
    public final void p_setPurchased(int t_wordIndex){
        if(!this.m_purchased.p_ContainsInt(t_wordIndex)){
            this.m_purchased.p_AddInt(t_wordIndex);
        }
    }
    public final int p_getRevealCandidate(boolean t_reversed){
        int t_end=0;
        int t_pos=0;
        int t_dx=0;
        if(t_reversed){
            // Reversed mode scans from length-2 down to 1 and returns the first empty slot without
            // checking it.
            t_pos=bb_std_lang.length(this.m_originalWords)-2;
            t_end=0;
            t_dx=-1;
        }else{
            t_pos=1;
            t_end=bb_std_lang.length(this.m_originalWords)-1;
            t_dx=1;
        }
        do{
            if(this.m_enteredWords[t_pos].length()==0){
                if(t_reversed){
                    return t_pos;
                }else{
                    // Forward mode scans 1 to length-2 and returns only an empty slot whose
                    // original word would pass isValidWord against the current neighbours; an
                    // original that is already entered elsewhere gets flag 8 and is skipped.
                    if(m_isValidWord(p_evaluateWord(t_pos,this.m_originalWords[t_pos]))){
                        return t_pos;
                    }
                }
            }
            t_pos+=t_dx;
        }while(!(t_pos==t_end));
        return -1;
    }
    /**
     * Flag 4 is required and flags 1, 8, 16 and 32 each reject, while flag 2 is ignored: 4|2 = 6
     * passes, but 4|8 = 12 fails.
     */
    public static boolean m_isValidWord(int t_flags){
        if((t_flags&1)!=0){
            return false;
        }
        if((t_flags&4)==0){
            return false;
        }
        if((t_flags&8)!=0){
            return false;
        }
        if((t_flags&16)!=0){
            return false;
        }
        if((t_flags&32)!=0){
            return false;
        }
        return true;
    }
    public final c_PuzzleData m_PuzzleData_new2(){
        return this;
    }
}
