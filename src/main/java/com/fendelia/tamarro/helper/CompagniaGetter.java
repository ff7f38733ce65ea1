/*
 * Reads values for the compagnia part of the game. One counter is stored in an app-private file,
 * and five speed values come from the bundled CompagniaGetter.properties asset, read through
 * AssetsPropertyReader. The counter read falls back to 0 when the file is missing or its text does
 * not parse. The asset reads have no such guard and pass parse errors to the caller.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public class CompagniaGetter {

	    public int getCompagniaContatoreChiamata(Activity act){
    	
        String FILENAME = "compagnia_contatore_chiamata";

        Context con = act.getApplicationContext();
        String datax="";
  
	        try {
	        	FileInputStream fIn = con.openFileInput(FILENAME);
	        	InputStreamReader isr = new InputStreamReader(fIn);
	        	
	        	BufferedReader buffreader = new BufferedReader(isr);
	        	
	        	String readString = buffreader.readLine();

	        	while(readString != null){
	        		
	        		datax = datax + readString;
	        		
	     	         readString = buffreader.readLine();	
	        	}
	        	isr.close();
	        	} catch (IOException ioe) { ioe.printStackTrace(); }

        // Text that is not a plain base-10 int, such as a blank file, surrounding spaces or a
        // value above 2147483647, is caught here and yields 0.
        int myNum = 0;
          try {
              myNum = Integer.parseInt(datax);
          } catch(NumberFormatException nfe) {
              System.out.println("Could not parse " + nfe);

          }
        
        return myNum;  
    }
	    
	    
	    
		/**
		 * Loads the asset anew and parses key CompagniaSfidanteUnoVelocita. If the key is absent,
		 * getProperty returns null and Integer.valueOf throws NumberFormatException to the caller.
		 */
		public int getCompagniaSfidanteUnoVelocita(Activity act){
		  	 
		  	 int i=0;
		  	 Context con = act.getApplicationContext();
		  	 String tt; 
		  	 
		  	 String fileName = "CompagniaGetter.properties";
		  	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
		  	 Properties p=pro.getProperties(fileName);
		  	 tt = p.getProperty("CompagniaSfidanteUnoVelocita"); 
		  	 i = Integer.valueOf(tt).intValue();  
		  	   
		  	 return i;  	   
		  	   	    
		   }

		
	    
		/**
		 * Same lookup for CompagniaSfidanteDueVelocita; a non-integer value throws instead of
		 * falling back to 0 as the counter does.
		 */
		public int getCompagniaSfidanteDueVelocita(Activity act){
		  	 
		  	 int i=0;
		  	 Context con = act.getApplicationContext();
		  	 String tt; 
		  	 
		  	 String fileName = "CompagniaGetter.properties";
		  	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
		  	 Properties p=pro.getProperties(fileName);
		  	 tt = p.getProperty("CompagniaSfidanteDueVelocita"); 
		  	 i = Integer.valueOf(tt).intValue();  
		  	   
		  	 return i;  	   
		  	   	    
		   }
	    

		/**
		 * Reads CompagniaSfidanteTreVelocita, building a new reader and loading the file on every
		 * call.
		 */
		public int getCompagniaSfidanteTreVelocita(Activity act){
		  	 
		  	 int i=0;
		  	 Context con = act.getApplicationContext();
		  	 String tt; 
		  	 
		  	 String fileName = "CompagniaGetter.properties";
		  	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
		  	 Properties p=pro.getProperties(fileName);
		  	 tt = p.getProperty("CompagniaSfidanteTreVelocita"); 
		  	 i = Integer.valueOf(tt).intValue();  
		  	   
		  	 return i;  	   
		  	   	    
		   }

		
		/**
		 * Reads CompagniaSfidanteQuattroVelocita; only the key differs from the other speed
		 * getters.
		 */
		public int getCompagniaSfidanteQuattroVelocita(Activity act){
		  	 
		  	 int i=0;
		  	 Context con = act.getApplicationContext();
		  	 String tt; 
		  	 
		  	 String fileName = "CompagniaGetter.properties";
		  	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
		  	 Properties p=pro.getProperties(fileName);
		  	 tt = p.getProperty("CompagniaSfidanteQuattroVelocita"); 
		  	 i = Integer.valueOf(tt).intValue();  
		  	   
		  	 return i;  	   
		  	   	    
		   }

		
		/**
		 * Reads CompagniaSfidanteCinqueVelocita, the last of the five speed keys in this class.
		 */
		public int getCompagniaSfidanteCinqueVelocita(Activity act){
		  	 
		  	 int i=0;
		  	 Context con = act.getApplicationContext();
		  	 String tt; 
		  	 
		  	 String fileName = "CompagniaGetter.properties";
		  	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
		  	 Properties p=pro.getProperties(fileName);
		  	 tt = p.getProperty("CompagniaSfidanteCinqueVelocita"); 
		  	 i = Integer.valueOf(tt).intValue();  
		  	   
		  	 return i;  	   
		  	   	    
		   }
}
