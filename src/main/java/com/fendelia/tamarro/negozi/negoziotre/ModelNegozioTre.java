/*
 * A static list of five shop items, each built with an id, an icon asset name and a label;
 * LoadModel must run before GetbyId, because Items stays null until then.
 */
package com.fendelia.tamarro.negozi.negoziotre;

import java.util.ArrayList;
import java.util.Iterator;

import com.fendelia.tamarro.negozi.Item;

public class ModelNegozioTre 
{
	public static ArrayList<Item> Items;

    public static void LoadModel() 
    {
    	Items = new ArrayList<Item>();
        Items.add(new Item(1, "asset_row_icona_negozi.png", "Tozz"));
        Items.add(new Item(2, "asset_row_icona_negozi.png", "Super Zar"));
        Items.add(new Item(3, "asset_row_icona_negozi.png", "Cagan"));
        Items.add(new Item(4, "asset_row_icona_negozi.png", "Sbraga"));
        Items.add(new Item(5, "asset_row_icona_negozi.png", "Baciotti"));
    }

    /**
     * Linear search by Item.Id that returns the first match, or null when no item has that id.
     */
    public static Item GetbyId(int id) 
    {
		for (Iterator<Item> iterator = Items.iterator(); iterator.hasNext();) 
		{
			Item item = iterator.next();
			if (item.Id == id) 
			{
				return item;
			}
		}
		return null;
    }
}
