/*
 * Holds the static list of the fourth shop's five rows, each an Item with an id from 1 to 5, the
 * same icon asset and a label. LoadModel rebuilds the list on every call and GetbyId searches it
 * linearly.
 */
package com.fendelia.tamarro.negozi.negozioquattro;

import java.util.ArrayList;

import com.fendelia.tamarro.negozi.Item;

public class ModelNegozioQuattro {
    public static ArrayList<Item> Items;

    public static void LoadModel() {
        Items = new ArrayList<Item>();
        Items.add(new Item(1, "asset_row_icona_negozi.png",
                "Tamarro DOC"));
        Items.add(new Item(2, "asset_row_icona_negozi.png",
                "Eneide"));
        Items.add(new Item(3, "asset_row_icona_negozi.png",
                "Quartiere"));
        Items.add(new Item(4, "asset_row_icona_negozi.png",
                "100% Cafone"));
        Items.add(new Item(5, "asset_row_icona_negozi.png",
                "Sbirri Muti"));
    }

    /**
     * Items is null until LoadModel runs, so the loop throws NullPointerException before then; an
     * id not in the list returns null.
     */
    public static Item GetbyId(int id) {
        for (Item item : Items) {
            if (item.Id == id)
                return item;
        }
        return null;
    }
}
