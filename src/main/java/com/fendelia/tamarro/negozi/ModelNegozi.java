/*
 * Holds a fixed catalogue of seven shops in a static list, each with an id from 1 to 7, a shared
 * icon asset name and a display name, plus a linear lookup by id.
 */
package com.fendelia.tamarro.negozi;

import java.util.ArrayList;

public class ModelNegozi {
	
	public static ArrayList<Item> Items;
	
	/**
	 * Builds a new list on each call, so reloading replaces the entries rather than duplicating
	 * them. Items stays null until this has run.
	 */
	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1,"asset_row_icona_negozi.png", "Zarra Uomo"));
		Items.add(new Item(2,"asset_row_icona_negozi.png", "Talequal"));
		Items.add(new Item(3,"asset_row_icona_negozi.png", "Pelatigno"));
		Items.add(new Item(4,"asset_row_icona_negozi.png", "Jimmy il tatuatore"));
		Items.add(new Item(5,"asset_row_icona_negozi.png", "Telefonia"));
		Items.add(new Item(6,"asset_row_icona_negozi.png", "Palestra"));
		Items.add(new Item(7,"asset_row_icona_negozi.png", "Solarium Zeus"));
	}
	
	/**
	 * Returns the first item whose Id matches, or null when none does, as for 8.
	 */
	public static Item GetbyId(int id){
	    for(Item item : Items){
	        if(item.Id ==id) return item;
	    }
	    return null;
	  }
	
}
