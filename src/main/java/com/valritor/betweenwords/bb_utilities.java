package com.valritor.betweenwords;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class bb_utilities{
	/** Replaces %1..%n with args[0..n-1]; the highest numbers first, so %1 does not eat %10. */
	public static String g_formatString(String fmt,String[] args){
		String t_result=fmt;
		for(int t_i=args.length;t_i>=1;t_i=t_i-1){
			t_result=t_result.replace("%"+String.valueOf(t_i),args[t_i-1]);
		}
		return t_result;
	}
	/** Wraps value into [min,max] inclusive: max+1 gives min, min-1 gives max. */
	public static int g_wrapNumber(int value,int min,int max){
		int t_range=max-min+1;
		if(t_range<=0){
			return min;
		}
		return ((value-min)%t_range+t_range)%t_range+min;
	}
	public static void g_launchBrowser(String uri){
		try{
			BBAndroidGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(uri)));
		}catch(ActivityNotFoundException e){
		}
	}
}
