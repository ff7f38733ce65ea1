/*
 * Looks up fixed integer stats for eight discos, numbered Uno to Otto, each with a Rispetto,
 * Figosita, Selezione and Motorino value. The values come from the DiscoGetter.properties asset,
 * read through AssetsPropertyReader. Every getter builds a new reader, loads the file, fetches one
 * key formed as Disco plus number plus stat, and parses it with Integer.valueOf. This class keeps
 * no value between calls and writes nothing, so calls may come in any order, but each call loads
 * the file again. A missing key or a non-integer value throws NumberFormatException out of the
 * getter.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import java.util.Properties;

public class DiscoGetter {
	
	
	  	/**
	  	 * Reads DiscoUnoRispetto. The key is matched exactly and case-sensitively, so
	  	 * DiscoUnoRispetto and discounorispetto are different entries.
	  	 */
	  	public int getDiscoUnoRispetto(Activity act){
	  		
  		 	int i=0;
	  	 	Context con = act.getApplicationContext();
	   	 	String tt; 
 
	   	 	String fileName = "DiscoGetter.properties";
	   	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
	   	 	Properties p=pro.getProperties(fileName);
	   	 	tt = p.getProperty("DiscoUnoRispetto"); 
	   	 	i = Integer.valueOf(tt).intValue();  
	   	  
	   	 return i;  	   
	   	   	    
	   }
	   

		/**
		 * Reads DiscoUnoFigosita. A stored value such as -4 parses to -4, so negatives pass
		 * through unchanged.
		 */
		public int getDiscoUnoFigosita(Activity act){
	   		
   		 	int i=0;
	   	 	Context con = act.getApplicationContext();
	    	 String tt; 
  
	    	 String fileName = "DiscoGetter.properties";
	    	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
	    	 Properties p=pro.getProperties(fileName);
	    	 tt = p.getProperty("DiscoUnoFigosita"); 
	    	 i = Integer.valueOf(tt).intValue();  
	    	  
	    	 return i;  	   
	    	   	    
	    }

		/**
		 * Reads DiscoUnoSelezione; a decimal such as 3.5 is rejected by Integer.valueOf with
		 * NumberFormatException.
		 */
		public int getDiscoUnoSelezione(Activity act){
	   		
   		 	int i=0;
	   	 	Context con = act.getApplicationContext();
	    	 String tt; 
  
	    	 String fileName = "DiscoGetter.properties";
	    	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
	    	 Properties p=pro.getProperties(fileName);
	    	 tt = p.getProperty("DiscoUnoSelezione"); 
	    	 i = Integer.valueOf(tt).intValue();  
	    	  
	    	 return i;  	   
	    	   	    
	    }
      
		/**
		 * Reads DiscoUnoMotorino. Integer.valueOf does not trim, so a stored value that keeps a
		 * trailing space throws.
		 */
		public int getDiscoUnoMotorino(Activity act){
	   		
   		 	int i=0;
	   	 	Context con = act.getApplicationContext();
	    	 String tt; 
 
	    	 String fileName = "DiscoGetter.properties";
	    	 AssetsPropertyReader pro=new AssetsPropertyReader(con);
	    	 Properties p=pro.getProperties(fileName);
	    	 tt = p.getProperty("DiscoUnoMotorino"); 
	    	 i = Integer.valueOf(tt).intValue();  
	    	  
	    	 return i;  	   
	    	   	    
	    }
        
        
    /**
     * Reads DiscoDueRispetto with a fresh AssetsPropertyReader, so fetching all four stats for one
     * disco loads the asset four separate times.
     */
    public int getDiscoDueRispetto(Activity act){
			
		 	int i=0;
		 	Context con = act.getApplicationContext();
	 	 	String tt; 
	 	 
	 	 	String fileName = "DiscoGetter.properties";
	 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
	 	 	Properties p=pro.getProperties(fileName);
	 	 	tt = p.getProperty("DiscoDueRispetto"); 
	 	 	i = Integer.valueOf(tt).intValue();  
	 	  
	 	 return i;  	   
	 	   	    
	 }
	 

	    /**
	     * Reads DiscoDueFigosita; a leading plus sign, as in +6, is accepted and gives 6.
	     */
	    public int getDiscoDueFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoDueFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }

	    /**
	     * Reads DiscoDueSelezione. The activity is used only to reach its application context for
	     * the reader.
	     */
	    public int getDiscoDueSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoDueSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoDueMotorino. The value must fit an int, so anything above 2147483647 throws
	     * rather than wrapping.
	     */
	    public int getDiscoDueMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoDueMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    
	    /**
	     * Reads DiscoTreRispetto. getProperty returns null for an absent key, which
	     * Integer.valueOf turns into NumberFormatException.
	     */
	    public int getDiscoTreRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoTreRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }

	    /**
	     * Reads DiscoTreFigosita. Integer.valueOf gives a boxed Integer, and intValue unboxes it
	     * to the plain int returned.
	     */
	    public int getDiscoTreFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoTreFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoTreSelezione; an empty value, with nothing after the key, throws
	     * NumberFormatException.
	     */
	    public int getDiscoTreSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoTreSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoTreMotorino. There is no default, so the asset must define this key for the
	     * call to return at all.
	     */
	    public int getDiscoTreMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoTreMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    
	    /**
	     * Reads DiscoQuattroRispetto. Parsing is base 10, so a value written as 0x10 throws
	     * instead of giving 16.
	     */
	    public int getDiscoQuattroRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoQuattroRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoQuattroFigosita; leading zeros are allowed, so 007 returns 7.
	     */
	    public int getDiscoQuattroFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoQuattroFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoQuattroSelezione, loading DiscoGetter.properties from scratch like every
	     * other getter here.
	     */
	    public int getDiscoQuattroSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoQuattroSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoQuattroMotorino; a null act fails with NullPointerException at
	     * getApplicationContext, before any file is read.
	     */
	    public int getDiscoQuattroMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoQuattroMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    
	    /**
	     * Reads DiscoCinqueRispetto; if the asset holds 12 under this key, the method returns 12.
	     */
	    public int getDiscoCinqueRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoCinqueRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoCinqueFigosita. The stored integer comes back as is, with no range check or
	     * clamping here.
	     */
	    public int getDiscoCinqueFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoCinqueFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoCinqueSelezione; a word in place of digits makes Integer.valueOf throw.
	     */
	    public int getDiscoCinqueSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoCinqueSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoCinqueMotorino. The key literal is the only thing that differs from the other
	     * getters, so a typo in it surfaces only at runtime, as an exception.
	     */
	    public int getDiscoCinqueMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoCinqueMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSeiRispetto. Repeated calls give the same result while the asset is
	     * unchanged, since nothing here is stored or updated.
	     */
	    public int getDiscoSeiRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSeiRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSeiFigosita. Nothing is caught, so any parse exception goes straight to the
	     * caller.
	     */
	    public int getDiscoSeiFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSeiFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSeiSelezione. A returned 0 always means the asset holds 0, because a failed
	     * lookup throws instead of returning the initial 0.
	     */
	    public int getDiscoSeiSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSeiSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSeiMotorino from the same file, in the same way as the other Motorino
	     * getters.
	     */
	    public int getDiscoSeiMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSeiMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSetteRispetto. The asset file name is repeated as a literal in every getter,
	     * so renaming the file means changing every method.
	     */
	    public int getDiscoSetteRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSetteRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSetteFigosita; a value holding two numbers, such as 3 4, throws rather than
	     * returning the first.
	     */
	    public int getDiscoSetteFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSetteFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSetteSelezione. The value must be digits with an optional sign and nothing
	     * else.
	     */
	    public int getDiscoSetteSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSetteSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoSetteMotorino. Like the rest, it takes a Properties object for this call only
	     * and keeps no reference to it.
	     */
	    public int getDiscoSetteMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoSetteMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoOttoRispetto, the first of the four stats of the last disco.
	     */
	    public int getDiscoOttoRispetto(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoOttoRispetto"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoOttoFigosita; discos numbered beyond Otto have no getter in this class.
	     */
	    public int getDiscoOttoFigosita(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoOttoFigosita"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoOttoSelezione; a value such as 1e3 is rejected, since Integer.valueOf has no
	     * exponent form.
	     */
	    public int getDiscoOttoSelezione(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoOttoSelezione"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }
	    
	    /**
	     * Reads DiscoOttoMotorino, the last key in the Disco plus number plus stat scheme this
	     * class covers.
	     */
	    public int getDiscoOttoMotorino(Activity act){
				
			 	int i=0;
			 	Context con = act.getApplicationContext();
		 	 	String tt; 
		 	 
		 	 	String fileName = "DiscoGetter.properties";
		 	 	AssetsPropertyReader pro=new AssetsPropertyReader(con);
		 	 	Properties p=pro.getProperties(fileName);
		 	 	tt = p.getProperty("DiscoOttoMotorino"); 
		 	 	i = Integer.valueOf(tt).intValue();  
		 	  
		 	 return i;  	   
		 	   	    
		 }

}
