/*
 * Dealer rows: ItemRowAdapter parses each id string, asks ModelConcessionario.GetbyId for the
 * Item, and draws its asset icon and its name.
 */
package com.fendelia.tamarro.scooter.concessionario;

import android.content.Context;

import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/**
 * The dealer's list rows, one per scooter.
 */
public class ItemAdapter extends ItemRowAdapter {

	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }

	@Override
	protected Item getItemById(int id) { return ModelConcessionario.GetbyId(id); }
}
