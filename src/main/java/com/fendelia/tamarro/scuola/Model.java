/*
 * Holds a static list of the ten school subjects, each with an id, an icon asset name and a title,
 * and finds one by id; LoadModel must run first, since Items is null until then.
 */
package com.fendelia.tamarro.scuola;

import com.fendelia.tamarro.negozi.Item;

import java.util.ArrayList;

public class Model {

 public static ArrayList<Item> Items;

 public Model()
 {

 }

 public static void LoadModel()
 {
  // Each call replaces the list with a fresh one.
  Items = new ArrayList<Item>();
  Items.add(new Item(1, "asset_row_icona_scuola.png", "Agraria"));
  Items.add(new Item(2, "asset_row_icona_scuola.png", "Fisica"));
  Items.add(new Item(3, "asset_row_icona_scuola.png", "Astrofisica"));
  Items.add(new Item(4, "asset_row_icona_scuola.png", "Matematica"));
  Items.add(new Item(5, "asset_row_icona_scuola.png", "Linguaggio"));
  Items.add(new Item(6, "asset_row_icona_scuola.png", "Ballo"));
  Items.add(new Item(7, "asset_row_icona_scuola.png", "Canto"));
  Items.add(new Item(8, "asset_row_icona_scuola.png", "Recitazione"));
  Items.add(new Item(9, "asset_row_icona_scuola.png", "Economia Domestica"));
  Items.add(new Item(10, "asset_row_icona_scuola.png", "Educazione Artistica"));

 }

 /**
  * Linear search; returns the first item with a matching Id, or null.
  */
 public static Item GetbyId(int itemId)
 {
  Item item = null;
  for (Item curItem : Items) {
   if (curItem.Id == itemId)
   {
    item = curItem;
    break;
   }
  }

  return item;
 }
}
