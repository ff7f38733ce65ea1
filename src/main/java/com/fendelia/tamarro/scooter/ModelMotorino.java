/*
 * Holds a static list of the three scooter menu entries and looks entries up by id. LoadModel
 * builds a new list on each call, so Items stays null until it runs.
 */
package com.fendelia.tamarro.scooter;

import java.util.ArrayList;

public class ModelMotorino {

    public static ArrayList<com.fendelia.tamarro.negozi.Item> Items;
    public static void LoadModel()
    {


        Items = new ArrayList<com.fendelia.tamarro.negozi.Item>();

        Items.add(new com.fendelia.tamarro.negozi.Item(1, "asset_row_icona_motorino.png", "Concessionario"));

        Items.add(new com.fendelia.tamarro.negozi.Item(2, "asset_row_icona_motorino.png", "Trucca Scooter"));

        Items.add(new com.fendelia.tamarro.negozi.Item(3, "asset_row_icona_motorino.png", "Mio Scooter"));

    }

    /**
     * A linear search returns the first item whose Id matches, or null if none does; for example,
     * GetbyId(4) returns null. Iterating Items throws if LoadModel has not run.
     */
    public static com.fendelia.tamarro.negozi.Item GetbyId(int id)
    {
        for (com.fendelia.tamarro.negozi.Item itm : Items) {
            if (itm.Id == id) {
                return itm;
            }
        }

        return null;
    }

}
