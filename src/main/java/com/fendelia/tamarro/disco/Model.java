/*
 * Holds a static, shared catalogue of the eight discos and looks entries up by id. LoadModel must
 * run before GetbyId, because Items stays null until then. Each LoadModel call replaces the list
 * with a new one, so calling it more than once does not create duplicates. Every entry pairs an id
 * from 1 to 8 with the same icon asset and its own display name.
 */
package com.fendelia.tamarro.disco;

import com.fendelia.tamarro.negozi.Item;

import java.util.ArrayList;

public class Model {
    //here we collect al displayable items
    public static ArrayList<Item> Items;

    public static void LoadModel(){
        //here we create the items
        Items = new ArrayList<Item>();
        Items.add(new Item(1,"asset_row_icona_disco.png", "Bombastick"));
        Items.add(new Item(2,"asset_row_icona_disco.png", "Bunga Bunga"));
        Items.add(new Item(3,"asset_row_icona_disco.png", "Gaina"));
        Items.add(new Item(4,"asset_row_icona_disco.png", "Leopardo"));
        Items.add(new Item(5,"asset_row_icona_disco.png", "Plastick Man"));
        Items.add(new Item(6,"asset_row_icona_disco.png", "Sale Due"));
        Items.add(new Item(7,"asset_row_icona_disco.png", "Lo Strappona"));
        Items.add(new Item(8,"asset_row_icona_disco.png", "Studio One"));
    }

    /**
     * Scans the list in order and returns the first entry whose Id matches, or null when none
     * does. For example, 3 returns the Gaina entry, while 0 or 9 return null.
     */
    public static Item GetbyId(int id){
        for (Item item : Items) {
            if (item.Id == id) {
                return item;
            }
        }
        return null;
    }
}
