/*
 * Holds one quiz question: its text, a list of answer entries, the number of the correct answer
 * and a separately stored chosen answer. addRisposte builds each entry from an id and a text.
 */
package com.fendelia.tamarro.test;

import java.util.ArrayList;
import java.util.List;

public class Domanda {

	String domanda;
	
	List<Risposta> risposte = new ArrayList<Risposta>();
	
	int rispostaEsatta;
	int risposta;

	public int getRisposta() {
		return risposta;
	}

	public void setRisposta(int risposta) {
		this.risposta = risposta;
	}

	public void setRisposte(List<Risposta> risposte) {
		this.risposte = risposte;
	}

	/**
	 * Each constructor sets only one field, so the other keeps its default: a null question text,
	 * or 0 as the correct answer.
	 */
	public Domanda(int rispostaEsatta) {
		this.rispostaEsatta = rispostaEsatta;
	}
	
	public Domanda(String domanda) {
		this.domanda = domanda;
	}
	
	public String getDomanda() {
		return domanda;
	}
	
	public void setDomanda(String d) {
		domanda = d;
	}
	
	public int getRispostaEsatta() {
		return rispostaEsatta;
	}
	
	public void setRispostaEsatta(int r) {
		rispostaEsatta = r;
	}
	
	public List<Risposta> getRisposte() {
		return risposte;
	}
	
	public void addRisposte(int id, String risposta) {
		risposte.add(new Risposta(id, risposta));
	}
	
}
