/*
 * Holds the dealership's scooter catalogue in a static list. LoadModel fills it with six fixed
 * Items, each with an id, an icon asset name and a display name, and GetbyId searches the list
 * linearly.
 */
package com.fendelia.tamarro.scooter.concessionario;

import com.fendelia.tamarro.negozi.Item;

import java.util.ArrayList;
import java.util.Iterator;

public class ModelConcessionario {

    public static ArrayList<Item> Items;

    public static void LoadModel(){

        // A new list is created on every call, so repeated loads replace the entries rather than
        // duplicate them.
        Items = new ArrayList<Item>();

        Items.add(new Item(1, "asset_row_icona_motorino.png", "Fio"));
        Items.add(new Item(2, "asset_row_icona_motorino.png", "Tafano"));
        Items.add(new Item(3, "asset_row_icona_motorino.png", "Mosca"));
        Items.add(new Item(4, "asset_row_icona_motorino.png", "Mosca Special"));
        Items.add(new Item(5, "asset_row_icona_motorino.png", "Wooster"));
        Items.add(new Item(6, "asset_row_icona_motorino.png", "Fiz"));
        
    }
    
    /**
     * Returns the first Item whose Id matches, or null when none does. Items must already be
     * loaded.
     */
    public static Item GetbyId (int id) {

        Item IsItem = null;

        Iterator<Item> itemsIter = Items.iterator();
        while(itemsIter.hasNext()){
            Item item = itemsIter.next();

            // Check if you have found what you are looking for

            if (item.Id == id) {
                IsItem = item;
                break;
            }
        }
        return IsItem;
    }
}
