package com.valritor.betweenwords;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET request run on its own thread. The owner polls p_isDone() on the main thread and then
 * reads the status (-1 when the connection failed) and the text.
 */
class c_HttpRequest implements Runnable{
	String m__url="";
	volatile boolean m__done=false;
	int m__status=-1;
	String m__text="";
	public final c_HttpRequest m_HttpRequest_new(String t_url){
		m__url=t_url;
		new Thread(this).start();
		return this;
	}
	@Override
	public void run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m__url).openConnection();
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			InputStream t_in=t_con.getInputStream();
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			byte[] t_buf=new byte[4096];
			int t_n;
			while((t_n=t_in.read(t_buf))>0){
				t_out.write(t_buf,0,t_n);
			}
			t_in.close();
			t_con.disconnect();
			m__text=t_out.toString("UTF-8");
			m__status=t_status;
		}catch(Exception t_e){
			m__status=-1;
		}
		m__done=true;
	}
	public final boolean p_isDone(){
		return m__done;
	}
	public final int p_status(){
		return m__status;
	}
	public final String p_text(){
		return m__text;
	}
}
