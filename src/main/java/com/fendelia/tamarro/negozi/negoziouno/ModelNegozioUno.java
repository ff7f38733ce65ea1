/*
 * Builds a static in-memory list of five shop rows, each with a numeric id, an icon asset name and
 * a label, and finds a row by id with a linear scan. LoadModel must run before GetbyId, because
 * Items stays null until then.
 */
package com.fendelia.tamarro.negozi.negoziouno;

import com.fendelia.tamarro.negozi.Item;

import java.util.ArrayList;

public class ModelNegozioUno {
    //se hai una lista la inizializzi così
    public static ArrayList<Item> Items;
    public static void LoadModel()
    {
        // A fresh list is made on every call, so calling LoadModel again replaces the rows instead
        // of adding more.
        Items = new ArrayList<Item>();

        Items.add(new Item(1,"asset_row_icona_negozi.png", "Paul Rich"));
        Items.add(new Item(2,"asset_row_icona_negozi.png", "Bob Clair"));
        Items.add(new Item(3,"asset_row_icona_negozi.png", "Garbage"));
        Items.add(new Item(4,"asset_row_icona_negozi.png", "Aber Zombie"));
        Items.add(new Item(5,"asset_row_icona_negozi.png", "Kalvin Calvo"));
    }


    public static Item GetbyId(int id)
    {
        for (Item item : ModelNegozioUno.Items)
        {
            if (item.Id == id)
            {
                return item;
            }
        }

        // Reached when no row has the id, including when the list is empty.
        return null;
    }
}
