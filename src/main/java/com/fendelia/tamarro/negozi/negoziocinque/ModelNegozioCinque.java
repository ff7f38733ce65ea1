/*
 * Builds a static, shared list of six Item entries and finds one by its Id; LoadModel must run
 * first, because Items starts null.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

import java.util.ArrayList;

import com.fendelia.tamarro.negozi.Item;

public class ModelNegozioCinque {
	
	public static ArrayList<Item> Items;

	
	
	public static void LoadModel(){
		Items = new ArrayList<Item>();
		Items.add(new Item(1, "asset_row_icona_negozi.png", "AiFonzie"));
		Items.add(new Item(2, "asset_row_icona_negozi.png", "Asteroid"));
		Items.add(new Item(3, "asset_row_icona_negozi.png", "Blin Blin"));
		Items.add(new Item(4, "asset_row_icona_negozi.png", "Puppis"));
		Items.add(new Item(5, "asset_row_icona_negozi.png", "Ricarica"));
		Items.add(new Item(6, "asset_row_icona_negozi.png", "Mio Cellulare"));
		
	}
	
	/**
	 * Scans in list order and returns the first Item whose Id matches, or null when none does, so
	 * GetbyId(7) returns null.
	 */
	public static Item GetbyId(int id){
		for (Item i : Items){
			if (i.Id == id){
				return i;
			}
		}
		return null;
	}
	
}
