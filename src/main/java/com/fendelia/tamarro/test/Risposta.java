package com.fendelia.tamarro.test;

/**
 * One answer of a Domanda: its number, which LavoroTest also uses as the radio button's id, and
 * its text.
 */
public class Risposta {

	int id;
	String testo;

	public Risposta(int id, String testo) {
		this.id = id;
		this.testo = testo;
	}

	public int getId() {
		return id;
	}

	public String getTesto() {
		return testo;
	}
}
