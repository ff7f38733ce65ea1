/*
 * Holds a static, in-memory list of five shop entries, each with an id, one shared icon asset and
 * a name, and looks entries up by id; LoadModel must run before GetbyId, since Items starts null.
 */
package com.fendelia.tamarro.negozi.negoziodue;

import java.util.ArrayList;

import com.fendelia.tamarro.negozi.Item;

public class ModelNegozioDue {

	public static ArrayList<Item> Items;

	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1, "asset_row_icona_negozi.png", "Giast Cammelli"));
		Items.add(new Item(2, "asset_row_icona_negozi.png", "Gasolina"));
		Items.add(new Item(3, "asset_row_icona_negozi.png", "Pezzent"));
		Items.add(new Item(4, "asset_row_icona_negozi.png", "Lenin Devis"));
		Items.add(new Item(5, "asset_row_icona_negozi.png", "Baci & Avambracci"));

	}

	/**
	 * Linear search that returns the first entry whose Id matches, or null when none does, for
	 * example id 6 or 0.
	 */
	public static Item GetbyId(int id) {
		Item item = null;
		for (com.fendelia.tamarro.negozi.Item it : Items) {
			if (it.Id == id) {
				item = it;
				break;
			}
		}
		return item;
	}

}
