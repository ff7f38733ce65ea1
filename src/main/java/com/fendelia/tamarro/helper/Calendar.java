/*
 * Advances a saved weekday, day and month counter set by one step and applies every change that
 * depends on it to values read and written through the Getter and Setter helpers.
 * scattaGiornoSuccessivo saves the new date and calls macchinaDellaVita for the per-day
 * countdowns, which calls macchinaDellaMorte for random events, which calls popUpGiorni for
 * date-triggered alerts and payments, so one call runs the whole chain in that fixed order. Each
 * step reads the date and every other value back from the helpers instead of taking them as
 * arguments, and reports changes through Allertami dialogs whose text comes from string resources.
 * giornoFestivoLavoro and giornoFestivoScuola classify the saved date, and showDate formats it as
 * text.
 */
package com.fendelia.tamarro.helper;

import android.app.Activity;
import android.content.Context;

import com.fendelia.tamarro.R;

import java.util.Random;

/**
 * The class declares no fields, so every method builds its own helper objects on each call and
 * takes every value from the saved state rather than from earlier calls on the same instance.
 */
public class Calendar {
	
/**
 * Moves the saved date forward one day. All three counters are 0-based: weekday 0 to 6, day of
 * month from 0 up to the month's last index, month 0 to 11. The new values must be saved before
 * macchinaDellaVita runs, because it and everything it calls read the date back through
 * PersonaGetter instead of receiving it as arguments.
 */
public void scattaGiornoSuccessivo(Activity act) {
		
		//dichiarazione costruttori
		PersonaGetter pg = new PersonaGetter();
		
		//dichiarazione costruttori
		
		
		//settaggi variabili di partenza
		int counterGiornoParolaPartenza = pg.getMioGiornoParola(act);
		int counterGiornoNumeroPartenza = pg.getMioGiornoNumero(act);
		// The starting month chooses the month length below, so the end-of-month test uses the
		// month being left, not the one being entered.
		int counterMesePartenza = pg.getMioMese(act);
		int annoPartenzaNumero = 2012;
		// counterAnnoBisestile starts at 0 here on every call, so the month 1 test below takes its
		// first branch.
		int counterAnnoBisestile = 0;
		// Receives the last valid 0-based day index of the starting month, one less than its day
		// count; 30 means indices 0 to 30, shown by showDate as days 1 to 31.
		int giornoNumeroContesto;
		//settaggi variabili di partenza
		
		
		//mese contesto
		if(counterMesePartenza == 0) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 1) {
			
			// With counterAnnoBisestile at 0, month 1 ends at index 28, shown as day 29; any other
			// value would give 27.
			if (counterAnnoBisestile == 0) {

				giornoNumeroContesto = 28;
				
			} else {
				
				giornoNumeroContesto = 27;
				
			}
			
		} else if (counterMesePartenza == 2) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 3) {
			
			// Months 3, 5, 8 and 10 end at index 29; months 0, 2, 4, 6, 7, 9 and 11 end at 30.
			giornoNumeroContesto = 29;
			
		} else if (counterMesePartenza == 4) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 5) {
			
			giornoNumeroContesto = 29;
			
		} else if (counterMesePartenza == 6) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 7) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 8) {
			
			giornoNumeroContesto = 29;
			
		} else if (counterMesePartenza == 9) {
			
			giornoNumeroContesto = 30;
			
		} else if (counterMesePartenza == 10) {
			
			giornoNumeroContesto = 29;
			
		} else {
			
			// Every month value not matched above, which in the 0 to 11 range means only 11, ends
			// at index 30.
			giornoNumeroContesto = 30;
			
		}
		//mese contesto
		
	
		//giorni Parola
		int counterGiornoParolaCorrente = (counterGiornoParolaPartenza+1)%7;
		//giorni Parola
		
		//giorni Numero
		int counterGiornoNumeroCorrente;
		// The weekday just above wraps with %7 on every call, so 6 becomes 0 whatever the month.
		// The day of month resets to 0 only when the starting day equals the month's last index
		// exactly; for month 3 (last index 29) day 29 becomes 0.
		if(counterGiornoNumeroPartenza == giornoNumeroContesto) {
			counterGiornoNumeroCorrente = 0;
		} else {
			// Any day below the last index moves up by one, for example 12 becomes 13 and the
			// month stays.
			counterGiornoNumeroCorrente = counterGiornoNumeroPartenza+1;
		}
		//giorni Numero

		//mesi Numero
		int counterMeseCorrente = 0;
		// The month advances under the same end-of-month test and wraps through %12, so month 11
		// at day 30 becomes month 0, and month 4 at day 30 becomes month 5.
		if(counterGiornoNumeroPartenza == giornoNumeroContesto) {		
			counterMeseCorrente = (counterMesePartenza+1)%12;							
		} else {		
			// Mid-month days keep the month unchanged, so month and day stay consistent with each
			// other.
			counterMeseCorrente = counterMesePartenza;					
		}		
		//mesi Numero
		
		//anni Numero
		if(counterGiornoNumeroPartenza == giornoNumeroContesto && counterMesePartenza == 11) {
			// Reached only on the last day of month 11, the same step that sends the month back to
			// 0.
			annoPartenzaNumero = annoPartenzaNumero+1;
			// The %4 keeps counterAnnoBisestile cycling through 0, 1, 2, 3 and back to 0.
			counterAnnoBisestile = (counterAnnoBisestile+1)%4;
		}
		//anni Numero
		
		//salva i valori
		PersonaSetter ps = new PersonaSetter();	
		// Day number, weekday and month are all written here, before macchinaDellaVita is called
		// at the end, so every later read of the date sees the new day.
		ps.setMioGiornoNumero(counterGiornoNumeroCorrente, act);
		ps.setMioGiornoParola(counterGiornoParolaCorrente, act);
		ps.setMioMese(counterMeseCorrente, act);		
		//salva i valori	
		
		//passa il tempo
		macchinaDellaVita(act);
		
	}

/**
 * Applies the once-per-day changes: lavoro pay and countdowns, telefonino wear and credit,
 * abbronzatura decay, the compagnia call counter, tipa countdowns, famiglia counters and motorino
 * benzina. Each block reads its values, changes them and saves them at once, so a later block
 * reading the same value, such as telefonino credit after a telefonino reset, sees the updated
 * one. It always ends by handing control to macchinaDellaMorte.
 */
public void macchinaDellaVita(Activity act) {
	
	//dichiarazione costruttori
	LavoroGetter lg = new LavoroGetter();
	PersonaGetter pg = new PersonaGetter();
	PersonaSetter ps = new PersonaSetter();
	// The application context is used only to look up string resources; the Activity itself still
	// goes to the helpers and to Allertami.
	Context con = act.getApplicationContext();
	// Each notice below is its own allertamiQuesto call, so a day on which several blocks trigger
	// produces several dialogs in block order.
	Allertami all = new Allertami();
	LavoroSetter ls = new LavoroSetter();	
	TelefoninoGetter tg = new TelefoninoGetter();
	TelefoninoSetter ts = new TelefoninoSetter();
	CompagniaGetter cg = new CompagniaGetter();
	CompagniaSetter cs = new CompagniaSetter();
	TipaGetter tipaG = new TipaGetter();
	TipaSetter tipaS = new TipaSetter();
	FamigliaGetter fg = new FamigliaGetter();
	FamigliaSetter fs = new FamigliaSetter();
	MotorinoGetter mg = new MotorinoGetter();
	MotorinoSetter ms = new MotorinoSetter();
	//dichiarazione costruttori
		
	int giornoDiPaga = 27;

	//lavoro
	int mioLavoroTipo = lg.getMioLavoroTipo(act);

	//controllo disoccupazione
	if (mioLavoroTipo != 0) {

		//controllo giorno di paga
		int mioGiornoNumero = pg.getMioGiornoNumero(act);
		// A mioLavoroTipo of 0, the value the reset branches below also write, skips this whole
		// block. The day read here is the one already advanced and saved by
		// scattaGiornoSuccessivo, so pay arrives on the day the calendar moves onto index 27.
		if (mioGiornoNumero == giornoDiPaga) {
			
			// The stipendio is added to mioSoldi and saved before the alert, so the message
			// reports an amount already credited; the text is prefix resource, the stipendio in
			// decimal, suffix resource, for example a stipendio of 150 gives prefix + "150" +
			// suffix.
			int stipendioPaga = lg.getMioLavoroStipendio(act);
			int mioPortafoglio = pg.getMioSoldi(act);
			mioPortafoglio += stipendioPaga;
			ps.setMioSoldi(mioPortafoglio, act);
			// String.valueOf gives the plain decimal digits with a leading minus for negatives and
			// no grouping separators.
			String qualeStipendio = String.valueOf(stipendioPaga);
			String pagaPrefisso = con.getResources().getString(R.string.helperCalendarInternoAlertUno);
			String pagaSuffisso = con.getResources().getString(R.string.helperCalendarInternoAlertDue);
			String pagaParziale = pagaPrefisso+qualeStipendio;
			String pagaMessaggio = pagaParziale+pagaSuffisso;
			String pagaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleLavoro);
			all.allertamiQuesto(act, pagaTitolo, pagaMessaggio);						
		}
		//controllo giorno di paga
		
		//controllo ferie
		boolean ferie = giornoFestivoLavoro(act);
		
		//schifo
		if (ferie == false) {
			
			// The three lavoro countdowns below move only when giornoFestivoLavoro returns false
			// for the new date; on those days they are left untouched. The licenziamento counter
			// falls by one per such day, so a stored 3 reaches 0 on the third counted day from
			// now.
			int contatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
			// Saved straight away, so the decremented value persists even when no reset follows.
			contatoreLicenziamento = contatoreLicenziamento-1;
			ls.setMioLavoroContatoreLicenziamento(contatoreLicenziamento, act);
			// Only an exact 0 triggers the reset. Zeroing every lavoro field also zeroes
			// mioLavoroTipo, which makes the guard above skip this block from the next day on, and
			// then the AlertTre message is shown.
			if(contatoreLicenziamento == 0) {			
				ls.setMioLavoroTipo(0, act);
				ls.setMioLavoroStipendio(0, act);
				ls.setMioLavoroImpegno(0, act);
				ls.setMioLavoroContatoreLeccaculo(0, act);
				ls.setMioLavoroLivelloLeccaculo(0, act);
				ls.setMioLavoroContatoreLicenziamento(0, act);
				ls.setMioLavoroContatoreInattivita(0, act);
				ls.setMioLavoroLivelloInattivita(0, act);
				ls.setMioLavoroContatoreGiorni(0, act);
				ls.setMioLavoroAumento(0, act);
				ls.setMioLavoroContatoreLavora(0, act);
				ls.setMioLavoroLivelloLavora(0, act);	
				String licenziamentoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleLavoro);
				String licenziamentoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTre);
				all.allertamiQuesto(act, licenziamentoTitolo, licenziamentoStringa);
				
				//indolente
			} else {
				
				// The inattivita counter rises on each counted day that the licenziamento
				// countdown did not end, and ends the lavoro when it becomes equal to the stored
				// inattivita level, for example counter 4 with level 5 gives 5 and the reset. Only
				// equality triggers, so the counter has to start below the level.
				int mioLavoroContatoreInattivita = lg.getMioLavoroContatoreInattivita(act);
				mioLavoroContatoreInattivita = mioLavoroContatoreInattivita+1;
				ls.setMioLavoroContatoreInattivita(mioLavoroContatoreInattivita, act);
				// The level is read after the new counter is saved, and the comparison uses the
				// in-memory counter, so both values refer to the same day.
				int mioLavoroLivelloInattivita = lg.getMioLavoroLivelloInattivita(act);
				if (mioLavoroContatoreInattivita == mioLavoroLivelloInattivita) {
					
					// This reset writes the same twelve zeros and shows the same title and
					// AlertTre message as the licenziamento countdown above.
					ls.setMioLavoroTipo(0, act);
					ls.setMioLavoroStipendio(0, act);
					ls.setMioLavoroImpegno(0, act);
					ls.setMioLavoroContatoreLeccaculo(0, act);
					ls.setMioLavoroLivelloLeccaculo(0, act);
					ls.setMioLavoroContatoreLicenziamento(0, act);
					ls.setMioLavoroContatoreInattivita(0, act);
					ls.setMioLavoroLivelloInattivita(0, act);
					ls.setMioLavoroContatoreGiorni(0, act);
					ls.setMioLavoroAumento(0, act);
					ls.setMioLavoroContatoreLavora(0, act);
					ls.setMioLavoroLivelloLavora(0, act);	
					String licenziamentoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleLavoro);
					String licenziamentoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTre);
					all.allertamiQuesto(act, licenziamentoTitolo, licenziamentoStringa);
					
					//eroe
				} else {
					
					// Only a counted day that triggered neither reset adds one to the giorni
					// counter.
					int mioLavoroContatoreGiorni = lg.getMioLavoroContatoreGiorni(act);
					mioLavoroContatoreGiorni = mioLavoroContatoreGiorni+1;
					ls.setMioLavoroContatoreGiorni(mioLavoroContatoreGiorni, act);
					
				}
				
			}			
			
		}			
		
	}

	//telefonino
	if(tg.getMioTelefoninoTipo(act) != 0) {
		
		//se posseduto scalo giorni prima della distruzione
		int mioTelefoninoContatoreDistruzione = tg.getMioTelefoninoContatoreDistruzione(act);
		// The distruzione countdown falls by one every day while mioTelefoninoTipo is not 0, with
		// no giornoFestivoLavoro test, and is saved before it is compared.
		mioTelefoninoContatoreDistruzione = mioTelefoninoContatoreDistruzione-1;
		ts.setMioTelefoninoContatoreDistruzione(mioTelefoninoContatoreDistruzione, act);
		// At exactly 0 all five telefonino fields are zeroed, including tipo, so this block is
		// skipped from the next day and the AlertQuattro message is shown.
		if(mioTelefoninoContatoreDistruzione == 0) {
			ts.setMioTelefoninoTipo(0, act);
			ts.setMioTelefoninoSoldi(0, act);
			ts.setMioTelefoninoCosto(0, act);
			ts.setMioTelefoninoContatoreDistruzione(0, act);
			ts.setMioTelefoninoContatorePopUp(0, act);
			String telefoninoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
			String telefoninoMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertQuattro);
			all.allertamiQuesto(act, telefoninoTitolo, telefoninoMessaggio);
		}
		//se posseduto scalo giorni prima della distruzione
	
		//controllo soldi sul telefono
		int mioTelefoninoSoldi = tg.getMioTelefoninoSoldi(act);
		// Soldi are read after the possible reset above, so a telefonino zeroed today has 0 and
		// spends nothing. Each day with soldi spends one unit and adds one to mioFigosita while it
		// is below 55, so daily use never lifts it past 55: 54 becomes 55 and 55 stays.
		if(mioTelefoninoSoldi > 0) {
			mioTelefoninoSoldi = mioTelefoninoSoldi-1;
			ts.setMioTelefoninoSoldi(mioTelefoninoSoldi, act);
			// mioFigosita changes here only on a day that spent a unit of soldi.
			int mioFigosita = pg.getMioFigosita(act);
			if(mioFigosita < 55) {
				mioFigosita = mioFigosita+1;
				ps.setMioFigosita(mioFigosita, act);
			}
		}
		
		//se crediti quasi finiti segnalo
		if(mioTelefoninoSoldi < 3 && mioTelefoninoSoldi != 0) {
			
			// The warning tests the value after today's spend and excludes 0: 3 becomes 2 and
			// warns, 2 becomes 1 and warns, 1 becomes 0 and shows nothing.
			String telefoninoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
			String telefoninoMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertCinque);
			all.allertamiQuesto(act, telefoninoTitolo, telefoninoMessaggio);
			
		}
		
	}

	//abbronzatura
	int abbronzatura = pg.getMioLivelloAbbronzatura(act);
	// A livello of 0 skips the block. Otherwise the day counter counts down, and on reaching 0 the
	// livello drops by one; for example livello 2 with 1 day left becomes livello 1.
	if(abbronzatura != 0) {
		int abbronzaturaGiorni = pg.getMioContatoreAbbronzatura(act);					
		abbronzaturaGiorni = abbronzaturaGiorni-1;
		// The livello drops only when the decremented counter equals 0 exactly.
		if(abbronzaturaGiorni == 0) {
			abbronzatura = abbronzatura-1;
			if(abbronzatura > 0) {
				// The counter restarts at 6 only while a livello remains, so livello 1 with 1 day
				// left ends at livello 0 and counter 0, and the guard above stops running the
				// block.
				abbronzaturaGiorni = 6;
			}		
		}
		// Both values are saved on every pass through the block, even on days when only the
		// counter changed.
		ps.setMioLivelloAbbronzatura(abbronzatura, act);
		ps.setMioContatoreAbbronzatura(abbronzaturaGiorni, act);
	}
	
	// macchinaDellaMorte sets this counter to 6 in every eBotte 1 branch; here it falls by one per
	// day and stops at 0, never going negative.
	int chiamata = cg.getCompagniaContatoreChiamata(act);
	if(chiamata > 0) {
		chiamata--;
		cs.setCompagniaContatoreChiamata(chiamata, act);
	}
	//abbronzatura
	
	//tipa
	int figositaTipa = tipaG.getMiaTipaFigosita(act);
	// A tipa figosita of 0, which both reset branches below write, means the block is skipped.
	// Otherwise the giorni counter rises and the lascia countdown falls by one each day, both
	// saved before the outcome is decided.
	if( figositaTipa != 0 ) {

		int giorniTipa = tipaG.getMiaTipaGiorni(act);
		giorniTipa = giorniTipa+1;
		tipaS.setMiaTipaGiorni(giorniTipa, act);
		
		// The lascia countdown moves every day regardless of giornoFestivoLavoro or the rapporto
		// value.
		int lasciaTipa = tipaG.getMiaTipaContatoreLascia(act);
		lasciaTipa = lasciaTipa-1;
		tipaS.setMiaTipaContatoreLascia(lasciaTipa, act);
				
		int rapportoTipa = tipaG.getMiaTipaRapportoTipa(act);
		
		// The rapporto continues only while lascia has not reached 0 and rapporto is at least 41.
		// For example rapporto 40, or a lascia that hits 0 today, goes to the else branch and ends
		// it, while rapporto 41 with lascia 3 only advances the inattivita counter.
		if( lasciaTipa != 0 && rapportoTipa >= 41 ) {
			
			// The inattivita counter increases and is saved on every day the rapporto continues,
			// before it is compared with its level.
			int contatoreInattivitaTipa = tipaG.getMiaTipaContatoreInattivita(act);
			int livelloInattivitaTipa = tipaG.getMiaTipaLivelloInattivita(act);
			contatoreInattivitaTipa = contatoreInattivitaTipa+1;
			tipaS.setMiaTipaContatoreInattivita(contatoreInattivitaTipa, act);				
			// Equality with the stored level ends the rapporto. The message depends on the tipa
			// figosita: below 61 shows AlertSei, 63 to 80 AlertSette, above 82 AlertOtto; 61, 62,
			// 81 and 82 match none of the three tests, so no message appears, while the reset
			// below still runs.
			if(contatoreInattivitaTipa == livelloInattivitaTipa) {				
				//popUp che informa della chiusura del rapporto con la tipa																
				//popUp utente bello morto
				if(figositaTipa < 61) {
					String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertSei);
					all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
				}
				//popUp utente bello morto
				//popUp utente carino morto
				if(figositaTipa > 62 && figositaTipa < 81) {
					String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertSette);
					all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
				}
				//popUp utente carino morto
				//popUp utente gnocco morto
				if(figositaTipa > 82) {
					String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertOtto);
					all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
				}
				//popUp utente gnocco morto							
				//UCCIDO
				tipaS.setMiaTipaFigosita(0, act);
				tipaS.setMiaTipaRapportoTipa(0, act);
				tipaS.setMiaTipaContatoreTelefonata(0, act);
				tipaS.setMiaTipaLivelloTelefonata(0, act);
				tipaS.setMiaTipaContatoreLascia(0, act);
				tipaS.setMiaTipaContatoreInattivita(0, act);
				tipaS.setMiaTipaLivelloInattivita(0, act);
				tipaS.setMiaTipaGiorni(0, act);
				//UCCIDO
			}
			
		} else {
			
			//popUp che informa della chiusura del rapporto con la tipa
			
			//popUp utente bello
			if(figositaTipa < 61) {
				// Same three-band message choice and the same eight zeros as the inattivita
				// ending, reached when lascia hit 0 or rapporto fell below 41.
				String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
				String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertSei);
				all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
			}
			//popUp utente bello
			//popUp utente carino
			if(figositaTipa > 62 && figositaTipa < 81) {
				String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
				String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertSette);
				all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
			}
			//popUp utente carino
			//popUp utente gnocco
			if(figositaTipa > 82) {
				String lasciaTipaTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
				String lasciaTipaMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertOtto);
				all.allertamiQuesto(act, lasciaTipaTitolo, lasciaTipaMessaggio);
			}
			//popUp utente gnocco
			
			//chiudo il rapporto
			tipaS.setMiaTipaRapportoTipa(0, act);
			tipaS.setMiaTipaFigosita(0, act);
			tipaS.setMiaTipaContatoreTelefonata(0, act);
			tipaS.setMiaTipaLivelloTelefonata(0, act);
			tipaS.setMiaTipaContatoreLascia(0, act);
			tipaS.setMiaTipaContatoreInattivita(0, act);
			tipaS.setMiaTipaLivelloInattivita(0, act);
			tipaS.setMiaTipaGiorni(0, act);
			
		}
		
	}
	//tipa
		
	//famiglia
	int contatoreAumentoPaghetta = fg.getPaghettaContatoreAumento(act);
	// The paghetta counter and the two famiglia counters below each rise by one every day, with no
	// cap and no test; this class never resets them.
	contatoreAumentoPaghetta = contatoreAumentoPaghetta+1;
	fs.setPaghettaContatoreAumento(contatoreAumentoPaghetta, act);
	
	// Like the paghetta counter, this one is saved right after the increment and nothing else in
	// this method reads it.
	int contatoreExtra = fg.getFamigliaContatoreExtra(act);
	contatoreExtra = contatoreExtra+1;
	fs.setFamigliaContatoreExtra(contatoreExtra, act);
	
	int contatoreCinquanta = fg.getFamigliaContatoreCinquanta(act);
	contatoreCinquanta = contatoreCinquanta+1;
	fs.setFamigliaContatoreCinquanta(contatoreCinquanta, act);
	//famiglia
		
	//consumabili
	//motorino
	int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
	
	// Benzina falls by one a day only while mioMotorinoTipo is not 0 and benzina is above 0, so it
	// stops at 0 and never goes negative here.
	if(mioMotorinoTipo != 0) {
		
		int gasGiornoDopoGiorno = mg.getMioMotorinoBenzina(act);
		if(gasGiornoDopoGiorno > 0) {
			
			gasGiornoDopoGiorno = gasGiornoDopoGiorno-1;
			ms.setMioMotorinoBenzina(gasGiornoDopoGiorno, act);
						
			// The warning fires only on the day benzina reaches exactly 1: 2 becomes 1 and warns,
			// while 1 becomes 0 with no message.
			if(gasGiornoDopoGiorno == 1) {
				
				//popUp che indica il fatto che la benzina è quasi finita avvisando di far rilare l'oggetto
				//popUp motorino quasi senza benzina
				
				String benzinaMotorinoTitle = con.getResources().getString(R.string.helperCalendarInternoTitleMotorino);
				String benzinaMotorinoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertNove);
				all.allertamiQuesto(act, benzinaMotorinoTitle, benzinaMotorinoStringa);
				
				//popUp motorino quasi senza benzina
				
				
			}
			
		}
		
	}
	
	//motorino
	//consumabili

	macchinaDellaMorte(act);
	
}

/**
 * Rolls for at most one random event per day, then always calls popUpGiorni, which sits outside
 * every branch. The first roll lets only one value in three through, and the second picks one of
 * six eBotte branches, so each branch has a 1 in 18 chance per day before its own inner roll and
 * conditions.
 */
public void macchinaDellaMorte(Activity act) {
	
	//dichiarazione costruttori
	PersonaGetter pg = new PersonaGetter();
	PersonaSetter ps = new PersonaSetter();
	Context con = act.getApplicationContext();
	Allertami all = new Allertami();
	TelefoninoGetter tg = new TelefoninoGetter();
	TelefoninoSetter ts = new TelefoninoSetter();
	CompagniaSetter cs = new CompagniaSetter();
	TipaGetter tipaG = new TipaGetter();
	TipaSetter tipaS = new TipaSetter();
	MotorinoGetter mg = new MotorinoGetter();
	MotorinoSetter ms = new MotorinoSetter();
	ScuolaGetter sg = new ScuolaGetter();
	ScuolaSetter ss = new ScuolaSetter();
	//dichiarazione costruttori

	//questa macchina gestisce gli eventi involontari casuali e aleatori	
	Random rand = new Random();
	// Random.nextInt(3) returns 0 to 2, so eCasuale is 1 to 3, and only the value 2 leads to any
	// event.
	int eCasuale = rand.nextInt(3)+1;
	
	//botte
	if(eCasuale == 2) {
			
		// eBotte is 1 to 6, each value selecting one separate block below; the 2 block also needs
		// giornoFestivoScuola to return false.
		int eBotte = rand.nextInt(6)+1;
		if(eBotte == 1) {
			
			// Four variants, each 1 in 4, that differ only in the reputazione loss (8, 5, 7, 8)
			// and the message. The loss applies only when reputazione is above it, so 9 becomes 1
			// while 8 stays 8 under an 8-point loss; reputazione never reaches 0 or below through
			// these branches.
			int varianteBotte = rand.nextInt(4)+1;
			if(varianteBotte == 1) {
		
				int avatarReputazioneCorrente = pg.getMioReputazione(act);
				if (avatarReputazioneCorrente > 8) {
					avatarReputazioneCorrente -= 8;
					ps.setMioReputazione(avatarReputazioneCorrente, act);
				}
				// Every variant overwrites the compagnia call counter with 6, whatever value it
				// had, and macchinaDellaVita counts it back down by one per day.
				cs.setCompagniaContatoreChiamata(6, act);
				
				// When the tipa figosita is not 0, each variant takes one rapporto point with no
				// lower bound, and macchinaDellaVita ends the rapporto once it falls below 41.
				int tussaFigosita = tipaG.getMiaTipaFigosita(act);
				if(tussaFigosita != 0) {
					int tussaRapporto = tipaG.getMiaTipaRapportoTipa(act);
					tussaRapporto = tussaRapporto-1;
					tipaS.setMiaTipaRapportoTipa(tussaRapporto, act);
				}
				
				// The alert is shown after the values are saved, and it is shown even when
				// reputazione was too low to change.
				String botteTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleBotte);
				String botteMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertDieci);
				all.allertamiQuesto(act, botteTitolo, botteMessaggio);
				
			}
			
			if(varianteBotte == 2) {
				
				int avatarReputazioneCorrente = pg.getMioReputazione(act);
				// Same steps as variant 1 with a 5-point loss: 6 becomes 1, 5 stays 5.
				if (avatarReputazioneCorrente > 5) {
					avatarReputazioneCorrente -= 5;
					ps.setMioReputazione(avatarReputazioneCorrente, act);
				}			
				cs.setCompagniaContatoreChiamata(6, act);
				
				int tussaFigosita = tipaG.getMiaTipaFigosita(act);
				if(tussaFigosita != 0) {
					int tussaRapporto = tipaG.getMiaTipaRapportoTipa(act);
					tussaRapporto = tussaRapporto-1;
					tipaS.setMiaTipaRapportoTipa(tussaRapporto, act);
				}
				
				String botteTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleBotte);
				String botteMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertUndici);				
				all.allertamiQuesto(act, botteTitolo, botteMessaggio);
				
			}
			
			if(varianteBotte == 3) {
				
				int avatarReputazioneCorrente = pg.getMioReputazione(act);
				// Same steps with a 7-point loss: 8 becomes 1, 7 stays 7.
				if (avatarReputazioneCorrente > 7) {
					avatarReputazioneCorrente -= 7;
					ps.setMioReputazione(avatarReputazioneCorrente, act);
				}				
				cs.setCompagniaContatoreChiamata(6, act);
				
				int tussaFigosita = tipaG.getMiaTipaFigosita(act);
				if(tussaFigosita != 0) {
					int tussaRapporto = tipaG.getMiaTipaRapportoTipa(act);
					tussaRapporto = tussaRapporto-1;
					tipaS.setMiaTipaRapportoTipa(tussaRapporto, act);
				}
				
				String botteTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleBotte);
				String botteMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertDodici);				
				all.allertamiQuesto(act, botteTitolo, botteMessaggio);
				
			}
			
			if(varianteBotte == 4) {
				
				int avatarReputazioneCorrente = pg.getMioReputazione(act);
				// Variant 4 repeats the 8-point rule of variant 1 and differs only in its message
				// resource.
				if (avatarReputazioneCorrente > 8) {
					avatarReputazioneCorrente -= 8;
					ps.setMioReputazione(avatarReputazioneCorrente, act);
				}				
				cs.setCompagniaContatoreChiamata(6, act);
				
				int tussaFigosita = tipaG.getMiaTipaFigosita(act);
				if(tussaFigosita != 0) {
					int tussaRapporto = tipaG.getMiaTipaRapportoTipa(act);
					tussaRapporto = tussaRapporto-1;
					tipaS.setMiaTipaRapportoTipa(tussaRapporto, act);
				}
				
				String botteTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleBotte);
				String botteMessaggio = con.getResources().getString(R.string.helperCalendarInternoAlertTredici);					
				all.allertamiQuesto(act, botteTitolo, botteMessaggio);
				
			}
		
		}
		//botte
		
		//capate
		if(eBotte == 2 && giornoFestivoScuola(act) == false) {
						
			// Runs only when eBotte is 2; the && evaluates giornoFestivoScuola only then, so on
			// any date it marks this block cannot run. eCapata (1 to 8) sets the size of the loss
			// and eCapatona (1 to 10) picks which of the ten Materia voto values is hit, with a
			// separate message resource for each of the 80 pairs.
			int eCapata = rand.nextInt(8)+1;
			if(eCapata == 1) {
				
				// For eCapata 1 a voto of 0 is left alone; otherwise a voto below 6 loses 1 and
				// one of 6 or more loses 2, so 7 becomes 5, 5 becomes 4 and 1 becomes 0. The alert
				// shows whether or not the voto changed.
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona==1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					if(votoRandom > 0) {
						
						// The 6 threshold is tested on the value before subtraction, so 6 becomes
						// 4 and never takes the 1-point step.
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaUnoVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaUnoVoto(votoRandom, act);
						}			
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuattordici);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				// Values two to ten of eCapatona repeat the rule above exactly; only the getter,
				// the setter and the message resource change.
				if(eCapatona==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaDueVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaDueVoto(votoRandom, act);
						}			
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuindici);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaTreVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaTreVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSedici);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaQuattroVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaQuattroVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertDiciassette);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaCinqueVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaCinqueVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertDiciotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaSeiVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaSeiVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertDiciannove);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaSetteVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaSetteVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVenti);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaOttoVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaOttoVoto(votoRandom, act);
						}								
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaNoveVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaNoveVoto(votoRandom, act);
						}							
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentidue);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 0) {
						if(votoRandom < 6) {
							votoRandom -=1;
							ss.setMateriaDieciVoto(votoRandom, act);
						} else {
							votoRandom -=2;
							ss.setMateriaDieciVoto(votoRandom, act);
						}					
												
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentitre);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
								
			}
			
			if(eCapata == 2) {
				
				// eCapata 2 takes the largest cut: only a voto above 5 drops, by 5, so 8 becomes 3
				// and 6 becomes 1, while 5 or less is unchanged; a voto cannot reach 0 or below
				// through this branch.
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					// The same above-5 rule is repeated for all ten Materia values, each with its
					// own message.
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentiquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVenticinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentisei);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentisette);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertVentinove);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrenta);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 5) {
						votoRandom = votoRandom-5;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
			}
			
			if(eCapata == 3) {
				
				// eCapata 3 to 8 share one rule: a voto above 2 loses 2, so 4 becomes 2 and 3
				// becomes 1, while 2 or less stays; these six branches differ only in their
				// message resources.
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					// The guard keeps each result at 1 or more, and the alert still shows when the
					// voto was too low to change.
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertTrentanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuaranta);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
			}
			
			// Same above-2 rule as eCapata 3, with its own ten message resources.
			if(eCapata == 4) {
				
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertQuarantanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquanta);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
			}
			
			if(eCapata == 5) {
				
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCinquantanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessanta);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
			}
			
			if(eCapata == 6) {
				
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSessantanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettanta);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
			}
			
			if(eCapata == 7) {
				
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertSettantanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttanta);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
			}
			
			if(eCapata == 8) {
				
				// The last eCapata value again applies the above-2 rule; the ten messages here end
				// the run of 80 per-pair resources.
				int eCapatona = rand.nextInt(10)+1;
				if(eCapatona == 1) {
					
					int votoRandom = sg.getMateriaUnoVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaUnoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantaquattro);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==2) {
					
					int votoRandom = sg.getMateriaDueVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDueVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantacinque);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==3) {
					
					int votoRandom = sg.getMateriaTreVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaTreVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantasei);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==4) {
					
					int votoRandom = sg.getMateriaQuattroVoto(act);
					
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaQuattroVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantasette);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==5) {
					
					int votoRandom = sg.getMateriaCinqueVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaCinqueVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantotto);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==6) {
					
					int votoRandom = sg.getMateriaSeiVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSeiVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertOttantanove);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==7) {
					
					int votoRandom = sg.getMateriaSetteVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaSetteVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertNovanta);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==8) {
					
					int votoRandom = sg.getMateriaOttoVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaOttoVoto(votoRandom, act);
					}
					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertNovantuno);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==9) {
					
					int votoRandom = sg.getMateriaNoveVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaNoveVoto(votoRandom, act);
					}
										
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertNovantadue);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
				if(eCapatona ==10) {
					
					int votoRandom = sg.getMateriaDieciVoto(act);
					if(votoRandom > 2) {
						votoRandom = votoRandom-2;
						ss.setMateriaDieciVoto(votoRandom, act);
					}					
					String internoScuola = con.getResources().getString(R.string.helperCalendarInternoTitleScuola);
					String capataStringa = con.getResources().getString(R.string.helperCalendarInternoAlertNovantatre);
					all.allertamiQuesto(act, internoScuola, capataStringa);					
					
				}
				
			}
			
		}
		//capate
		
		//figura
		if(eBotte == 3) {
			
			// quantoFigura is 1 to 9. Each variant cuts mioFigosita by 9, 9, 5, 6, 10, 5, 5, 8 or
			// 8 only when it is above that amount, and cuts rapporto by 5, 5, 6, 5, 6, 5, 10, 5 or
			// 5 whenever it is not 0. Rapporto has no lower bound here, so 3 minus 5 gives -2.
			int quantoFigura = rand.nextInt(9)+1;
			if(quantoFigura == 1) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 9) {
					mioFigosita = mioFigosita-9;					
					ps.setMioFigosita(mioFigosita, act);
				}
				
				// Rapporto is tested against 0 rather than the tipa figosita; the resets in
				// macchinaDellaVita write 0 to both, so after a reset this cut is skipped.
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}			
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantaquattro);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 2) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 9) {
					mioFigosita = mioFigosita-9;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}			
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantacinque);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			// Variant 3 takes 5 from mioFigosita when above 5, so 6 becomes 1, and 6 from
			// rapporto.
			if(quantoFigura == 3) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 5) {
					mioFigosita = mioFigosita-5;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-6;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantasei);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 4) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 6) {
					mioFigosita = mioFigosita-6;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantasette);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 5) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 10) {
					mioFigosita = mioFigosita-10;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-6;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantotto);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 6) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 5) {
					mioFigosita = mioFigosita-5;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertNovantanove);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 7) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 5) {
					mioFigosita = mioFigosita-5;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					// Variant 7 takes the largest rapporto cut, 10, so a rapporto of 45 drops to
					// 35 and ends at the next daily check in macchinaDellaVita if a tipa still
					// exists.
					tipaQuantoRapporto = tipaQuantoRapporto-10;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertCento);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 8) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 8) {
					mioFigosita = mioFigosita-8;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoUno);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
			if(quantoFigura == 9) {
				
				int mioFigosita = pg.getMioFigosita(act);
				if(mioFigosita > 8) {
					mioFigosita = mioFigosita-8;										
					ps.setMioFigosita(mioFigosita, act);
				}
				
				int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
				if(tipaQuantoRapporto != 0) {
					tipaQuantoRapporto = tipaQuantoRapporto-5;
					tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);					
				}
				
				String quantoFiguraTitle = con.getResources().getString(R.string.helperCalendarInternoTitleFigura);
				String quantoFiguraString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDue);
				all.allertamiQuesto(act, quantoFiguraTitle, quantoFiguraString);
				
			}
			
		}
		//figura
		
		//broncio
		if(eBotte == 4) {
			
			// Four variants, each needing a tipa figosita other than 0; with 0 nothing happens,
			// not even an alert. Variants 1 and 2 take 10 rapporto points only when it is above
			// 10, so 15 becomes 5 and 10 stays 10.
			int eBroncioRandom = rand.nextInt(4)+1;
			if(eBroncioRandom == 1) {
				
				int tipaCheFigo = tipaG.getMiaTipaFigosita(act);
				if(tipaCheFigo != 0) {
					
					int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
					// Unlike the quantoFigura cuts, this guard keeps rapporto at 1 or more.
					if(tipaQuantoRapporto > 10) {
						tipaQuantoRapporto = tipaQuantoRapporto-10;
						tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);
					}
					
					String quantoBroncioTitle = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String quantoBroncioString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTre);
					all.allertamiQuesto(act, quantoBroncioTitle, quantoBroncioString);
					
				}
				
			}
			
			if(eBroncioRandom == 2) {
				
				int tipaCheFigo = tipaG.getMiaTipaFigosita(act);
				if(tipaCheFigo != 0) {
					
					int tipaQuantoRapporto = tipaG.getMiaTipaRapportoTipa(act);			
					if(tipaQuantoRapporto > 10) {
						tipaQuantoRapporto = tipaQuantoRapporto-10;
						tipaS.setMiaTipaRapportoTipa(tipaQuantoRapporto, act);
					}
					
					String quantoBroncioTitle = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String quantoBroncioString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoQuattro);
					all.allertamiQuesto(act, quantoBroncioTitle, quantoBroncioString);
					
				}
				
			}
			
			// Variants 3 and 4 change no value here; they only show a two-button dialog, passing
			// the positive label in the fourth argument and the negative one in the fifth, so any
			// effect of the choice belongs to allertamiQuestoDoppio.
			if(eBroncioRandom == 3) {
				
				int tipaCheFigo = tipaG.getMiaTipaFigosita(act);
				if(tipaCheFigo != 0) {
					
					String quantoBroncioTitle = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String quantoBroncioString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoCinque);
					String quantoBroncioNeg = con.getResources().getString(R.string.helperCalendarInternoBtnChi);
					String quantoBroncioPos = con.getResources().getString(R.string.helperCalendarInternoBtnCerto);
					// The dialog is built from four resources: title, message and the two button
					// labels.
					all.allertamiQuestoDoppio(act, quantoBroncioTitle, quantoBroncioString, quantoBroncioPos, quantoBroncioNeg);

				}
				
			}
			
			if(eBroncioRandom == 4) {
				
				int tipaCheFigo = tipaG.getMiaTipaFigosita(act);
				if(tipaCheFigo != 0) {
					
					String quantoBroncioTitle = con.getResources().getString(R.string.helperCalendarInternoTitleTipa);
					String quantoBroncioString = con.getResources().getString(R.string.helperCalendarInternoAlertCentoSei);
					String quantoBroncioNeg = con.getResources().getString(R.string.helperCalendarInternoBtnNo);
					String quantoBroncioPos = con.getResources().getString(R.string.helperCalendarInternoBtnSi);
					all.allertamiQuestoDoppio(act, quantoBroncioTitle, quantoBroncioString, quantoBroncioPos, quantoBroncioNeg);					
					
				}
				
			}
			
		}
		//broncio
	
		//motorino
		if(eBotte == 5) {
			
			// Four variants, each needing mioMotorinoTipo other than 0, cost 20, 10, 10 or 20
			// efficienza. A result above 0 is saved and a warning shown; 0 or less, for example 20
			// minus 20 or 15 minus 20, takes the else branch.
			int quantoMoto = rand.nextInt(4)+1;
			if(quantoMoto == 1) {
				
				int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
				if(mioMotorinoTipo != 0) {
					
					int motorinoQuantoEfficiente = mg.getMioMotorinoEfficienza(act);
					motorinoQuantoEfficiente = motorinoQuantoEfficiente-20;
					// The subtraction happens before the test, so the new efficienza is saved only
					// when it stays strictly positive.
					if (motorinoQuantoEfficiente > 0) {
						
						ms.setMioMotorinoEfficienza(motorinoQuantoEfficiente, act);
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoSette);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);
					
					} else {
						
						// All ten motorino fields are zeroed, including tipo, so the daily benzina
						// use in macchinaDellaVita and these branches skip it from then on, and a
						// different message shows.
						ms.setMioMotorinoTipo(0, act);
						ms.setMioMotorinoValore(0, act);
						ms.setMioMotorinoSerbatoio(0, act);
						ms.setMioMotorinoBenzina(0, act);
						ms.setMioMotorinoVelocita(0, act);
						ms.setMioMotorinoMarmitta(0, act);
						ms.setMioMotorinoCarburatore(0, act);
						ms.setMioMotorinoCilindrata(0, act);
						ms.setMioMotorinoFiltro(0, act);
						ms.setMioMotorinoEfficienza(0, act);								
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoOtto);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);	
						
					}
					
				}						
				
			}
			
			if(quantoMoto == 2) {
				
				int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
				if(mioMotorinoTipo != 0) {
					
					int motorinoQuantoEfficiente = mg.getMioMotorinoEfficienza(act);
					motorinoQuantoEfficiente = motorinoQuantoEfficiente-10;
					if (motorinoQuantoEfficiente > 0) {
						
						ms.setMioMotorinoEfficienza(motorinoQuantoEfficiente, act);
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoNove);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);
					
					} else {
						
						ms.setMioMotorinoTipo(0, act);
						ms.setMioMotorinoValore(0, act);
						ms.setMioMotorinoSerbatoio(0, act);
						ms.setMioMotorinoBenzina(0, act);
						ms.setMioMotorinoVelocita(0, act);
						ms.setMioMotorinoMarmitta(0, act);
						ms.setMioMotorinoCarburatore(0, act);
						ms.setMioMotorinoCilindrata(0, act);
						ms.setMioMotorinoFiltro(0, act);
						ms.setMioMotorinoEfficienza(0, act);								
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDieci);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);	
						
					}
					
				}						
				
			}
			
			if(quantoMoto == 3) {
				
				int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
				if(mioMotorinoTipo != 0) {
					
					int motorinoQuantoEfficiente = mg.getMioMotorinoEfficienza(act);
					motorinoQuantoEfficiente = motorinoQuantoEfficiente-10;
					if (motorinoQuantoEfficiente > 0) {
						
						ms.setMioMotorinoEfficienza(motorinoQuantoEfficiente, act);
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoUndici);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);
					
					} else {
						
						ms.setMioMotorinoTipo(0, act);
						ms.setMioMotorinoValore(0, act);
						ms.setMioMotorinoSerbatoio(0, act);
						ms.setMioMotorinoBenzina(0, act);
						ms.setMioMotorinoVelocita(0, act);
						ms.setMioMotorinoMarmitta(0, act);
						ms.setMioMotorinoCarburatore(0, act);
						ms.setMioMotorinoCilindrata(0, act);
						ms.setMioMotorinoFiltro(0, act);
						ms.setMioMotorinoEfficienza(0, act);								
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDodici);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);	
						
					}
					
				}						
				
			}
			
			if(quantoMoto == 4) {
				
				int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
				if(mioMotorinoTipo != 0) {
					
					int motorinoQuantoEfficiente = mg.getMioMotorinoEfficienza(act);
					motorinoQuantoEfficiente = motorinoQuantoEfficiente-20;
					if (motorinoQuantoEfficiente > 0) {
						
						ms.setMioMotorinoEfficienza(motorinoQuantoEfficiente, act);
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTredici);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);
					
					} else {
						
						ms.setMioMotorinoTipo(0, act);
						ms.setMioMotorinoValore(0, act);
						ms.setMioMotorinoSerbatoio(0, act);
						ms.setMioMotorinoBenzina(0, act);
						ms.setMioMotorinoVelocita(0, act);
						ms.setMioMotorinoMarmitta(0, act);
						ms.setMioMotorinoCarburatore(0, act);
						ms.setMioMotorinoCilindrata(0, act);
						ms.setMioMotorinoFiltro(0, act);
						ms.setMioMotorinoEfficienza(0, act);								
						
						String quantoMotoTitolo = con.getResources().getString(R.string.helperCalendarInternoTitleScooter);
						String quantoMotoStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoQuattordici);
						all.allertamiQuesto(act, quantoMotoTitolo, quantoMotoStringa);	
						
					}
					
				}						
				
			}
			
		}
		//motorino
				
		//cellulare
		if(eBotte == 6) {
			
			// Three variants, each needing mioTelefoninoTipo other than 0. Each takes 2 from
			// mioFigosita when above 2, so 3 becomes 1, and 5 from the distruzione countdown.
			int casualeCel = rand.nextInt(3)+1;
			if(casualeCel == 1) {
				
				int mioTelefoninoTipo = tg.getMioTelefoninoTipo(act);
				if(mioTelefoninoTipo != 0) {
					
					int mioFigosita = pg.getMioFigosita(act);
					// The mioFigosita cut is saved before the countdown test, so it applies even
					// when the same event zeroes the telefonino below.
					if(mioFigosita>2) {						
						mioFigosita = mioFigosita-2;
						ps.setMioFigosita(mioFigosita, act);
					}
					int quantoMancaDistruzione = tg.getMioTelefoninoContatoreDistruzione(act);
					quantoMancaDistruzione = quantoMancaDistruzione-5;
					// A result above 0 is saved; 0 or less, for example 4 minus 5, zeroes all five
					// telefonino fields, the same reset the daily countdown in macchinaDellaVita
					// performs at 0.
					if(quantoMancaDistruzione > 0) {
						ts.setMioTelefoninoContatoreDistruzione(quantoMancaDistruzione, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoQuindici);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					} else {
						
						ts.setMioTelefoninoTipo(0, act);
						ts.setMioTelefoninoSoldi(0, act);
						ts.setMioTelefoninoCosto(0, act);
						ts.setMioTelefoninoContatoreDistruzione(0, act);
						ts.setMioTelefoninoContatorePopUp(0, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoSedici);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					}
					
				}
				
			}
			
			if(casualeCel == 2) {
				
				int mioTelefoninoTipo = tg.getMioTelefoninoTipo(act);
				if(mioTelefoninoTipo != 0) {
					
					int mioFigosita = pg.getMioFigosita(act);
					if(mioFigosita>2) {						
						mioFigosita = mioFigosita-2;
						ps.setMioFigosita(mioFigosita, act);
					}
					int quantoMancaDistruzione = tg.getMioTelefoninoContatoreDistruzione(act);
					quantoMancaDistruzione = quantoMancaDistruzione-5;
					if(quantoMancaDistruzione > 0) {
						ts.setMioTelefoninoContatoreDistruzione(quantoMancaDistruzione, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDiciassete);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					} else {
						
						ts.setMioTelefoninoTipo(0, act);
						ts.setMioTelefoninoSoldi(0, act);
						ts.setMioTelefoninoCosto(0, act);
						ts.setMioTelefoninoContatoreDistruzione(0, act);
						ts.setMioTelefoninoContatorePopUp(0, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDiciotto);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					}
					
				}
				
			}
			
			if(casualeCel == 3) {
				
				int mioTelefoninoTipo = tg.getMioTelefoninoTipo(act);
				if(mioTelefoninoTipo != 0) {
					
					int mioFigosita = pg.getMioFigosita(act);
					if(mioFigosita>2) {						
						mioFigosita = mioFigosita-2;
						ps.setMioFigosita(mioFigosita, act);
					}
					int quantoMancaDistruzione = tg.getMioTelefoninoContatoreDistruzione(act);
					quantoMancaDistruzione = quantoMancaDistruzione-5;
					if(quantoMancaDistruzione > 0) {
						ts.setMioTelefoninoContatoreDistruzione(quantoMancaDistruzione, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDiciannove);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					} else {
						
						ts.setMioTelefoninoTipo(0, act);
						ts.setMioTelefoninoSoldi(0, act);
						ts.setMioTelefoninoCosto(0, act);
						ts.setMioTelefoninoContatoreDistruzione(0, act);
						ts.setMioTelefoninoContatorePopUp(0, act);
						
						String mioCelluTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCellulare);
						// Variant 3 reuses the CentoDiciotto message that variant 2 shows for the
						// same reset.
						String mioCelluStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoDiciotto);
						all.allertamiQuesto(act, mioCelluTitle, mioCelluStringa);
						
					}
					
				}
				
			}
			
		}
		//cellulare
		
	}
			
	//fine di macchinaDellaMorte
	//END POINT
	popUpGiorni(act);
	
}

/**
 * Runs last in the chain and reacts to the date saved by scattaGiornoSuccessivo: fixed month and
 * day pairs show alerts, one pair zeroes the Materia voto values, another shows the Pagelle alert,
 * a matching palestra scadenza clears the palestra fields, and weekday 5 pays the paghetta. The
 * tests are independent ifs, not an else chain, so several can fire on one day, each with its own
 * dialog.
 */
public void popUpGiorni(Activity act) {
	
	//dichiarazione costruttori
	PersonaGetter pg = new PersonaGetter();
	PersonaSetter ps = new PersonaSetter();
	Context con = act.getApplicationContext();
	Allertami all = new Allertami();
	FamigliaGetter fg = new FamigliaGetter();
	ScuolaSetter ss = new ScuolaSetter();
	PalestraSetter palS = new PalestraSetter();
	PalestraGetter palG = new PalestraGetter();
	
	//dichiarazione costruttori
	
	int giornoCounterCorrenteParola = pg.getMioGiornoParola(act);
	// The weekday read here is used only for the paghetta test at the end of the method.
	int giornoCounterCorrente = pg.getMioGiornoNumero(act);
	int giornoCounterCorrenteMese = pg.getMioMese(act);
	
	//pop up scadenza palestra
	int quando = palG.getPalestraScadenzaGiornoNumero(act);
	// Both scadenza values are read before any test, so the palestra check below compares against
	// what was saved before this call.
	int quandoMese = palG.getPalestraScadenzaMese(act);
	
	// Each month and day pair is 0-based, so month 0 day 0 is shown by showDate as day 1 of the
	// calendarioMeseGennaio string. These ten pairs are the same ten fixed dates
	// giornoFestivoLavoro returns true for.
	if(giornoCounterCorrenteMese == 0 && giornoCounterCorrente == 0) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVenti);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 0 && giornoCounterCorrente == 5) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentuno);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 3 && giornoCounterCorrente == 24) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentidue);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 4 && giornoCounterCorrente == 0) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentitre);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 5 && giornoCounterCorrente == 1) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentiquattro);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	// Month 11 day 7 shows the same CentoVenti resource as month 0 day 0.
	if(giornoCounterCorrenteMese == 11 && giornoCounterCorrente == 7) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVenti);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 11 && giornoCounterCorrente == 24) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVenticinque);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 11 && giornoCounterCorrente == 25) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentisei);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 11 && giornoCounterCorrente == 30) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentisette);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	if(giornoCounterCorrenteMese == 7 && giornoCounterCorrente == 14) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentotto);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	// Month 5 day 9 has an alert but is in neither giornoFestivoLavoro's list nor
	// giornoFestivoScuola's.
	if(giornoCounterCorrenteMese == 5 && giornoCounterCorrente == 9) {
		
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoVentinove);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	// At month 8 day 8 all ten Materia voto values and mioProfiloScolastico are set to 0 together;
	// the date lies in month 8 days 0 to 9, which giornoFestivoScuola returns true for, so the
	// eBotte 2 block cannot change a voto that same day.
	if(giornoCounterCorrenteMese == 8 && giornoCounterCorrente == 8) {
		
		ss.setMateriaUnoVoto(0, act);
		ss.setMateriaDueVoto(0, act);
		ss.setMateriaTreVoto(0, act);
		ss.setMateriaQuattroVoto(0, act);
		ss.setMateriaCinqueVoto(0, act);
		ss.setMateriaSeiVoto(0, act);
		ss.setMateriaSetteVoto(0, act);
		ss.setMateriaOttoVoto(0, act);
		ss.setMateriaNoveVoto(0, act);
		ss.setMateriaDieciVoto(0, act);
		// mioProfiloScolastico is zeroed together with the ten voto values, so the paghetta test
		// later in this method sees 0 on this date.
		ps.setMioProfiloScolastico(0, act);
		String triggerTitle = con.getResources().getString(R.string.helperCalendarInternoTitleCalendario);		
		String calendarioStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrenta);
		all.allertamiQuesto(act, triggerTitle, calendarioStringa);
		
	}
	
	// At month 5 day 19, a mioProfiloScolastico of 60 or more uses the CentoTrentuno and
	// CentoTrentadue pair and anything lower the CentoTrentatre and CentoTrentaquattro pair, with
	// the number between them, for example 72 gives prefix + "72" + suffix.
	if(giornoCounterCorrenteMese == 5 && giornoCounterCorrente == 19) {
		
		int mioProfiloScolasticoFinale = pg.getMioProfiloScolastico(act);
		if(mioProfiloScolasticoFinale >= 60) {
			
			String votoTesto = String.valueOf(mioProfiloScolasticoFinale);
			String pagellaPrefisso = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentuno);
			String pagellaSuffisso = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentadue);
			String pagellaParziale = pagellaPrefisso+votoTesto;
			String pagellaMessaggio = pagellaParziale+pagellaSuffisso;
			// The title is the literal "Pagelle" rather than a string resource, so it does not
			// change with the other texts.
			all.allertamiQuesto(act, "Pagelle", pagellaMessaggio);
			
		} else {
			
			String votoTesto = String.valueOf(mioProfiloScolasticoFinale);
			String pagellaPrefisso = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentatre);
			String pagellaSuffisso = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentaquattro);
			String pagellaParziale = pagellaPrefisso+votoTesto;
			String pagellaMessaggio = pagellaParziale+pagellaSuffisso;
			all.allertamiQuesto(act, "Pagelle", pagellaMessaggio);		
					
		}
		
	}
	
	// The palestra fields are cleared when both saved scadenza values equal today's day and month.
	// The scadenza values are then set to 50, which no day index (at most 30) or month index (at
	// most 11) can equal, so this test cannot match again until the scadenza is saved anew.
	if(quando == giornoCounterCorrente && quandoMese == giornoCounterCorrenteMese) {
		
		palS.setPalestraAbbonamento(0, act);
		palS.setPalestraContatoreVai(0, act);
		// The scadenza GiornoParola value is also set to 50, though this method compares only day
		// number and month.
		palS.setPalestraScadenzaGiornoNumero(50, act);
		palS.setPalestraScadenzaGiornoParola(50, act);
		palS.setPalestraScadenzaMese(50, act);
		
		String palestraNotificaTitle = con.getResources().getString(R.string.negoziInternoTitlePalestra);		
		String palestraNotificaStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentacinque);

		all.allertamiQuesto(act, palestraNotificaTitle, palestraNotificaStringa);
		
	}
	
	// Weekday index 5 pays the paghetta from FamigliaGetter's costo value, scaled by
	// mioProfiloScolastico: below 60 pays half with integer division (25 gives 12), above 80 pays
	// double, and 60 to 80 inclusive pays the full amount. Only the half and double cases show a
	// dialog.
	if(giornoCounterCorrenteParola == 5) {
		
		int paghettaRicarica = fg.getPaghettaCosto(act);
		//propongo difficoltà e qualcosina in più
		int mioProfiloScolastico = pg.getMioProfiloScolastico(act);
		if(mioProfiloScolastico < 60) {
			
			int mieiSoldi = pg.getMioSoldi(act);
			// Integer division drops any remainder, so an odd costo of 1 adds 0.
			mieiSoldi += paghettaRicarica/2;
			ps.setMioSoldi(mieiSoldi, act);
			String difficoltaTitle = con.getResources().getString(R.string.helperCalendarInternoTitlePaghetta);		
			String difficoltaStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentasei);
			all.allertamiQuesto(act, difficoltaTitle, difficoltaStringa);

		} else if(mioProfiloScolastico > 80) {
			
			int mieiSoldi = pg.getMioSoldi(act);
			// Double pay adds costo times 2 in int arithmetic, with no cap.
			mieiSoldi += paghettaRicarica*2;
			ps.setMioSoldi(mieiSoldi, act);
			String difficoltaTitle = con.getResources().getString(R.string.helperCalendarInternoTitlePaghetta);		
			String difficoltaStringa = con.getResources().getString(R.string.helperCalendarInternoAlertCentoTrentasette);
			all.allertamiQuesto(act, difficoltaTitle, difficoltaStringa);
			
		} else {
			
			// The middle band credits the plain costo and shows no alert.
			int mieiSoldi = pg.getMioSoldi(act);
			mieiSoldi += paghettaRicarica;
			ps.setMioSoldi(mieiSoldi, act);
			
		}
			
	}
	
}

/**
 * Returns true when the saved weekday is 6 or the saved month and day match one of ten fixed
 * pairs. Every test can only set the flag to true, so the result is their OR and their order does
 * not matter; macchinaDellaVita calls it after the day has advanced, so it judges the new date.
 */
public boolean giornoFestivoLavoro(Activity act) {
	
	//dichiarazione costruttori
	PersonaGetter pg = new PersonaGetter();
	//dichiarazione costruttori
	
	boolean giornoFestivo = false;
	
	//prendo il giorno in parola
	int counterGiornoParola = pg.getMioGiornoParola(act);
	//prendo il giorno in numero
	int counterGiornoNumero = pg.getMioGiornoNumero(act);
	//prendo il mese
	int counterMese = pg.getMioMese(act);
	
	// Index 6 is the last of showDate's seven weekday names, the domenica string; index 5, the
	// sabato string, is not matched here.
	if(counterGiornoParola == 6) {		
		giornoFestivo = true;		
	}
	
	// The ten pairs, as month and day index, are (0, 0), (0, 5), (3, 24), (4, 0), (5, 1), (11, 7),
	// (11, 24), (11, 25), (11, 30) and (7, 14), the same dates popUpGiorni shows alerts for.
	if(counterMese == 0 && counterGiornoNumero == 0) {
		giornoFestivo = true;
	}
	
	if(counterMese == 0 && counterGiornoNumero == 5) {
		giornoFestivo = true;
	}
	
	if(counterMese == 3 && counterGiornoNumero == 24) {
		giornoFestivo = true;
	}
	
	if(counterMese == 4 && counterGiornoNumero == 0) {
		giornoFestivo = true;
	}
	
	if(counterMese == 5 && counterGiornoNumero == 1) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 7) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 24) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 25) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 30) {
		giornoFestivo = true;
	}
	
	if(counterMese == 7 && counterGiornoNumero == 14) {
		giornoFestivo = true;
	}
	
	// False only when the weekday is not 6 and no pair matched.
	return giornoFestivo;
	
}

/**
 * Returns true for every date giornoFestivoLavoro marks, plus whole months 6 and 7, month 8 days 0
 * to 9, month 5 from day 10, month 11 from day 23 and month 0 days 0 to 5. Once the flag is true
 * no later test sets it back, so the result is an OR of all conditions; macchinaDellaMorte uses it
 * to gate the eBotte 2 block.
 */
public boolean giornoFestivoScuola(Activity act) {
	
	boolean giornoFestivo = false;
	//dichiarazione costruttori
	PersonaGetter pg = new PersonaGetter();
	//dichiarazione costruttori
	
	//prendo il giorno in parola
	int counterGiornoParola = pg.getMioGiornoParola(act);
	//prendo il giorno in numero
	int counterGiornoNumero = pg.getMioGiornoNumero(act);
	//prendo il mese
	int counterMese = pg.getMioMese(act);
	
	if(counterGiornoParola == 5) {		
		giornoFestivo = false;		
	}
	
	if(counterGiornoParola == 6) {		
		giornoFestivo = true;		
	}
	
	// The ten single dates repeated from giornoFestivoLavoro start here; several of them are
	// covered again by the ranges further down, which is harmless for an OR.
	if(counterMese == 0 && counterGiornoNumero == 0) {
		giornoFestivo = true;
	}
	
	if(counterMese == 0 && counterGiornoNumero == 5) {
		giornoFestivo = true;
	}
	
	if(counterMese == 3 && counterGiornoNumero == 24) {
		giornoFestivo = true;
	}
	
	if(counterMese == 4 && counterGiornoNumero == 0) {
		giornoFestivo = true;
	}
	
	if(counterMese == 5 && counterGiornoNumero == 1) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 7) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 24) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 25) {
		giornoFestivo = true;
	}
	
	if(counterMese == 11 && counterGiornoNumero == 30) {
		giornoFestivo = true;
	}
	
	if(counterMese == 7 && counterGiornoNumero == 14) {
		giornoFestivo = true;
	}
	
	//vacanze d'estate
	if(counterMese == 6) {		
		// Months 6 and 7 return true on every day, and month 8 continues through day index 9,
		// shown as day 10.
		giornoFestivo = true;		
	}
	
	if(counterMese == 7) {		
		giornoFestivo = true;		
	}
	
	// Month 8 is covered one day index at a time from 0 to 9; day index 10 is the first day of
	// that month to return false unless the weekday is 6.
	if(counterMese == 8 && counterGiornoNumero == 0) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 1) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 2) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 3) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 4) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 5) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 6) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 7) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 8) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 8 && counterGiornoNumero == 9) {		
		giornoFestivo = true;		
	}
	
	// Month 5 returns true from day index 10 on; together with (5, 1) above, days 0 and 2 to 9 of
	// that month return false unless the weekday is 6.
	if(counterMese == 5 && counterGiornoNumero == 10) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 11) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 12) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 13) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 14) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 15) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 16) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 17) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 18) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 19) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 20) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 21) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 22) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 23) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 24) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 25) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 26) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 27) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 28) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 29) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 30) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 5 && counterGiornoNumero == 31) {		
		giornoFestivo = true;		
	}
	//vacanze d'estate
	
	//vacanze di natale
	if(counterMese == 11 && counterGiornoNumero == 23) {		
		// Month 11 returns true from day index 23 on, overlapping the single dates 24, 25 and 30
		// already matched above.
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 24) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 25) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 26) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 27) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 28) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 29) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 30) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 11 && counterGiornoNumero == 31) {		
		giornoFestivo = true;		
	}
	//vacanze di natale
	
	//vacanze di capodanno
	if(counterMese == 0 && counterGiornoNumero == 0) {		
		// Month 0 days 0 to 5 return true, including (0, 0) and (0, 5) matched earlier; with the
		// month 11 range this gives an unbroken run across the month 11 to month 0 rollover.
		giornoFestivo = true;		
	}
	
	if(counterMese == 0 && counterGiornoNumero == 1) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 0 && counterGiornoNumero == 2) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 0 && counterGiornoNumero == 3) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 0 && counterGiornoNumero == 4) {		
		giornoFestivo = true;		
	}
	
	if(counterMese == 0 && counterGiornoNumero == 5) {		
		giornoFestivo = true;		
	}
	
	//vacanze di capodanno
	
	return giornoFestivo;
	
}

/**
 * Builds the date text as weekday name, day number and month name, using the three saved counters
 * directly as array indices. Day index n shows as n+1, for example weekday 2, day 14 and month 3
 * give the mercoledi string, "15" and the aprile string. A counter outside 0 to 6, 0 to 30 or 0 to
 * 11 makes the lookup throw ArrayIndexOutOfBoundsException.
 */
public String showDate(Activity act) {
	
	String dataDaVisualizzare;
	
	//dichiarazione costruttori
	PersonaGetter pg = new PersonaGetter();
	Context con = act.getApplicationContext();
	//dichiarazione costruttori
	
	//settaggi variabili di partenza
	int counterGiornoParolaPartenza = pg.getMioGiornoParola(act);
	int counterGiornoNumeroPartenza = pg.getMioGiornoNumero(act);
	int counterMesePartenza = pg.getMioMese(act);
	// Index 0 maps to "1", so the 31 entries cover day indices 0 to 30, the largest last index
	// scattaGiornoSuccessivo uses.
	String[] giorniNumero = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
	String gennaio = con.getResources().getString(R.string.calendarioMeseGennaio);
	String febbraio = con.getResources().getString(R.string.calendarioMeseFebbraio);
	String marzo = con.getResources().getString(R.string.calendarioMeseMarzo);
	String aprile = con.getResources().getString(R.string.calendarioMeseAprile);
	String maggio = con.getResources().getString(R.string.calendarioMeseMaggio);
	String giugno = con.getResources().getString(R.string.calendarioMeseGiugno);
	String luglio = con.getResources().getString(R.string.calendarioMeseLuglio);
	String agosto = con.getResources().getString(R.string.calendarioMeseAgosto);
	String settembre = con.getResources().getString(R.string.calendarioMeseSettembre);
	String ottobre = con.getResources().getString(R.string.calendarioMeseOttobre);
	String novembre = con.getResources().getString(R.string.calendarioMeseNovembre);
	String dicembre = con.getResources().getString(R.string.calendarioMeseDicembre);
	// Month names in index order 0 to 11, matching the month counter that scattaGiornoSuccessivo
	// wraps with %12.
	String[] mesi = {gennaio, febbraio, marzo, aprile, maggio, giugno, luglio, agosto, settembre, ottobre, novembre, dicembre};
	String lunedi = con.getResources().getString(R.string.calendarioGiornoLunedi);
	String martedi = con.getResources().getString(R.string.calendarioGiornoMartedi);
	String mercoledi = con.getResources().getString(R.string.calendarioGiornoMercoledi);
	String giovedi = con.getResources().getString(R.string.calendarioGiornoGiovedi);
	String venerdi = con.getResources().getString(R.string.calendarioGiornoVenerdi);
	String sabato = con.getResources().getString(R.string.calendarioGiornoSabato);
	String domenica = con.getResources().getString(R.string.calendarioGiornoDomenica);
	// The list starts at lunedi for index 0, so index 5 is sabato and index 6 is domenica, the
	// weekday both giornoFestivo methods match.
	String[] giorniParola = {lunedi, martedi, mercoledi, giovedi, venerdi, sabato, domenica};
	//settaggi variabili di partenza
		
	//assemblo date
	String giornoNumeroDaVisualizzare = giorniNumero[counterGiornoNumeroPartenza];
	// The weekday counter is wrapped with %7 by scattaGiornoSuccessivo, so it stays within these
	// seven entries.
	String giornoParolaDaVisualizzare = giorniParola[counterGiornoParolaPartenza];
	String meseDaVisualizzare = mesi[counterMesePartenza];
	
	// Weekday name first, then the number, then the month, joined by single spaces with no
	// punctuation.
	dataDaVisualizzare = giornoParolaDaVisualizzare+" "+giornoNumeroDaVisualizzare+" "+meseDaVisualizzare;
	
	return dataDaVisualizzare;
	
}

}
