/*
 * Holds a static list of four entries, ids 1–4 with one shared icon, that LoadModel rebuilds and
 * GetbyId searches in order. GetbyId returns null for an unknown id and fails if LoadModel has
 * never run, since Items starts as null.
 */
package com.fendelia.tamarro.scooter.truccascooter;

import com.fendelia.tamarro.negozi.Item;

import java.util.ArrayList;

public class ModelTruccaScooter
{
    public static ArrayList<Item> Items = null;

    public static void LoadModel()
    {
        Items = new ArrayList<Item>();
        Items.add(new Item(1, "asset_row_icona_motorino.png", "Carburatore"));
        Items.add(new Item(2, "asset_row_icona_motorino.png", "Marmitta"));
        Items.add(new Item(3, "asset_row_icona_motorino.png", "Cilindro"));
        Items.add(new Item(4, "asset_row_icona_motorino.png", "Filtro"));
    }

    public static Item GetbyId(int id)
    {
        for (Item item : Items)
        {
            if (item.Id == id)
                return item;
        }
        return null;
    }
}
