// Stand-in for the ad service: a small HTTP server on this machine (127.0.0.1, free port) serving
// the in-house ad data, a JSON array of {"appId","title","text","coins"}, at /ads/. Point
// c_AdManager.m_dataURL at the URL start() returns.
package com.valritor.betweenwords;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class AdServer{
	static final String ADS="["
		+"{\"appId\":\"com.example.wordgame\",\"title\":\"WORD GAME\",\"text\":\"Find the hidden words.\",\"coins\":50},"
		+"{\"appId\":\"com.example.crossword\",\"title\":\"CROSSWORD\",\"text\":\"A new crossword every day.\",\"coins\":100},"
		+"{\"appId\":\"com.example.sudoku\",\"title\":\"SUDOKU\",\"text\":\"Numbers for every mood.\",\"coins\":0}"
		+"]";
	static HttpServer server;
	public static String start(){
		try{
			server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
		server.createContext("/ads/",new HttpHandler(){
			@Override
			public void handle(HttpExchange exchange){
				try{
					byte[] body=ADS.getBytes("UTF-8");
					exchange.getResponseHeaders().set("Content-Type","application/json; charset=utf-8");
					exchange.sendResponseHeaders(200,body.length);
					OutputStream out=exchange.getResponseBody();
					out.write(body);
					out.close();
				}catch(java.io.IOException e){
					exchange.close();
				}
			}
		});
		server.start();
		return "http://127.0.0.1:"+server.getAddress().getPort()+"/ads/";
	}
	public static void stop(){
		server.stop(0);
		server=null;
	}
}
