/*
 * Robolectric tests that drive the game's scooter screens through the Gioco harness the way a
 * player would. Each test writes player and scooter state through the setter helpers and, where
 * the day matters, sets the calendar. It then opens Motorino from the menu, taps list rows and
 * buttons, and checks the alert shown, the screen reached, the label texts and the values the
 * getters read back. Expected dealer figures come from the MotorinoGetter.properties asset, so the
 * tests follow the catalogue rather than hard-coded numbers.
 */
package com.fendelia.tamarro.scooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.AssetsPropertyReader;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.scooter.concessionario.Concessionario;
import com.fendelia.tamarro.scooter.concessionario.MotorinoUno;
import com.fendelia.tamarro.scooter.riparascooter.RiparaScooter;
import com.fendelia.tamarro.scooter.truccascooter.Marmitta;
import com.fendelia.tamarro.scooter.truccascooter.TruccaScooter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class MotorinoTest {

	/**
	 * Catalogue key prefixes for the six models; entry i is the model the dealer lists at row i
	 * and sells as scooter type i + 1.
	 */
	private static final String[] N = {"Uno", "Due", "Tre", "Quattro", "Cinque", "Sei"};
	/**
	 * The texts the screens show for each part level, indexed by the level number stored for the
	 * scooter; for example, carburettor level 1 shows "16/16".
	 */
	private static final String[] CARBURATORE = {"12/10", "16/16", "19/19", "20/20", "24/24"};
	private static final String[] CILINDRO = {"50 cc", "70 cc", "90 cc", "120 cc", "150 cc"};
	private static final String[] FILTRO = {"Standard", "P1", "P2", "P2+", "Extreme"};
	private static final int[] MARMITTA = {R.string.motorinoInternoMarmittaStandard, R.string.motorinoInternoMarmittaSilenziosa,
			R.string.motorinoInternoMarmittaRumorosa, R.string.motorinoInternoMarmittaRumorosissima};

	/**
	 * A fresh game for each test, created in start(); act is its activity, which every getter and
	 * setter needs.
	 */
	private Gioco g;
	private Activity act;
	private Properties catalogo;
	private final MotorinoGetter mg = new MotorinoGetter();
	private final MotorinoSetter ms = new MotorinoSetter();
	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();

	@Before
	public void start() {
		g = new Gioco();
		act = g.activity;
		// The catalogue is loaded after the game exists because the reader needs its activity for
		// the assets.
		catalogo = new AssetsPropertyReader(act).getProperties("MotorinoGetter.properties");
	}

	private int catalogo(String key) {
		// Looks up "Motorino" + key and parses it, so a key missing from the asset fails the test
		// with a NumberFormatException.
		return Integer.parseInt(catalogo.getProperty("Motorino" + key));
	}

	/** A working Tuesday, 11 March. */
	private void weekday() {
		// The values are zero-based, so day number 10 and month 2 are the 11th of March; a
		// purchase or fitting that ends the day moves the number to 11.
		ps.setMioGiornoParola(1, act);
		ps.setMioGiornoNumero(10, act);
		ps.setMioMese(2, act);
	}

	/** The player owns a stock Fio. */
	private void fio() {
		// Type 1 and value 600 match what the dealer's first row costs and sets, so this state
		// looks like a fresh purchase.
		ms.setMioMotorinoTipo(1, act);
		ms.setMioMotorinoValore(600, act);
		ms.setMioMotorinoVelocita(40, act);
		ms.setMioMotorinoSerbatoio(10, act);
		ms.setMioMotorinoBenzina(5, act);
		ms.setMioMotorinoEfficienza(100, act);
	}

	/** The player owns a worn Mosca, worth 1300. */
	private void mosca(int benzina, int efficienza) {
		ms.setMioMotorinoTipo(3, act);
		ms.setMioMotorinoValore(1300, act);
		ms.setMioMotorinoVelocita(60, act);
		// Part level 1 shows as "Silenziosa", "16/16" and "70 cc"; the filter is left unset and
		// shows "Standard".
		ms.setMioMotorinoMarmitta(1, act);
		ms.setMioMotorinoCarburatore(1, act);
		ms.setMioMotorinoCilindrata(1, act);
		ms.setMioMotorinoSerbatoio(12, act);
		ms.setMioMotorinoBenzina(benzina, act);
		ms.setMioMotorinoEfficienza(efficienza, act);
	}

	/** Opens Motorino from the menu, then the list rows given. */
	private void open(int... rows) {
		g.menu(g.string(R.string.menuMotorino));
		for (int row : rows) {
			row(row);
		}
	}

	private void row(int position) {
		((ListView) act.findViewById(R.id.listView1)).performItemClick(null, position, position);
		Gioco.idle();
	}

	/** The names in the list's rows, each drawn with its icon. */
	private List<String> rows() {
		ListView list = (ListView) act.findViewById(R.id.listView1);
		ListAdapter adapter = list.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row view is built by the adapter with no view to reuse, so its icon and name
			// come from getView alone.
			View row = adapter.getView(i, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.rowIcona)).getDrawable());
			names.add(((TextView) row.findViewById(R.id.rowNome)).getText().toString());
		}
		return names;
	}

	@Test
	public void motorinoListsItsPlacesAndKeepsTuningAndTheGarageForOwners() {
		// A new game owns no scooter, so the tuning and garage rows refuse with the same alert and
		// leave Motorino on screen, while the dealer row always opens.
		open();
		assertEquals(Arrays.asList("Concessionario", "Trucca Scooter", "Mio Scooter"), rows());
		row(1);
		assertEquals(g.string(R.string.motorinoInternoAlertUno), Gioco.alert());
		row(2);
		assertEquals(g.string(R.string.motorinoInternoAlertUno), Gioco.alert());
		assertTrue(g.screen() instanceof Motorino);
		row(0);
		assertTrue(g.screen() instanceof Concessionario);
	}

	@Test
	public void theDealerSellsAFio() {
		weekday();
		ps.setMioSoldi(1000, act);
		open(0);
		assertEquals(Arrays.asList("Fio", "Tafano", "Mosca", "Mosca Special", "Wooster", "Fiz"), rows());
		row(0);
		assertEquals("40 Km/h", g.text(R.id.lblVelocita));
		assertEquals("- 600 € -", g.text(R.id.lblCosto));
		assertEquals("1000", g.text(R.id.lblSoldi));
		g.click(R.id.btnCompra);
		assertEquals(g.string(R.string.motorinoInternoAlertTre), Gioco.alert());
		assertTrue(g.screen() instanceof Concessionario);
		// 1000 − 600 leaves 400; the new scooter comes with 5 litres and full efficiency.
		assertEquals(400, pg.getMioSoldi(act));
		assertEquals(4, pg.getMioReputazione(act));
		assertEquals(1, mg.getMioMotorinoTipo(act));
		assertEquals(600, mg.getMioMotorinoValore(act));
		assertEquals(40, mg.getMioMotorinoVelocita(act));
		assertEquals(5, mg.getMioMotorinoBenzina(act));
		assertEquals(100, mg.getMioMotorinoEfficienza(act));
	}

	@Test
	public void eachDealerScreenShowsAndSellsItsOwnScooter() {
		weekday();
		open(0);
		for (int i = 0; i < 6; i++) {
			String n = N[i];
			// Money is topped up before every purchase so each model is affordable, and each
			// purchase replaces the scooter bought in the round before.
			ps.setMioSoldi(5000, act);
			row(i);
			// The model prefix is the assertion message, so a failure names the catalogue entry.
			assertEquals(n, catalogo(n + "Velocita") + " Km/h", g.text(R.id.lblVelocita));
			assertEquals(n, g.string(MARMITTA[catalogo(n + "Marmitta")]), g.text(R.id.lblMarmitta));
			assertEquals(n, CARBURATORE[catalogo(n + "Carburatore")], g.text(R.id.lblCarburatore));
			assertEquals(n, CILINDRO[catalogo(n + "Cilindro")], g.text(R.id.lblCilindrata));
			assertEquals(n, FILTRO[catalogo(n + "Filtro")], g.text(R.id.lblFiltro));
			assertEquals(n, "- " + catalogo(n + "Costo") + " € -", g.text(R.id.lblCosto));
			g.click(R.id.btnCompra);
			// Buying returns to the dealer list, so the next round's row(i) opens the next model.
			assertEquals(n, i + 1, mg.getMioMotorinoTipo(act));
			assertEquals(n, catalogo(n + "Costo"), mg.getMioMotorinoValore(act));
			assertEquals(n, catalogo(n + "Serbatoio"), mg.getMioMotorinoSerbatoio(act));
			assertEquals(n, catalogo(n + "Benzina"), mg.getMioMotorinoBenzina(act));
			assertEquals(n, catalogo(n + "Velocita"), mg.getMioMotorinoVelocita(act));
			assertEquals(n, catalogo(n + "Marmitta"), mg.getMioMotorinoMarmitta(act));
			assertEquals(n, catalogo(n + "Carburatore"), mg.getMioMotorinoCarburatore(act));
			assertEquals(n, catalogo(n + "Cilindro"), mg.getMioMotorinoCilindrata(act));
			assertEquals(n, catalogo(n + "Filtro"), mg.getMioMotorinoFiltro(act));
			assertEquals(n, catalogo(n + "Efficienza"), mg.getMioMotorinoEfficienza(act));
		}
	}

	@Test
	public void aTradeInGives500AndReputationStopsAt100() {
		weekday();
		// A worn Mosca is traded in for the second model; the money left is 500, reputation is
		// capped at 100 from 98, and the new scooter starts at efficiency 100 whatever the old one
		// had.
		mosca(5, 50);
		ps.setMioSoldi(900, act);
		ps.setMioReputazione(98, act);
		open(0, 1);
		g.click(R.id.btnCompra);
		assertTrue(Gioco.shown(g.string(R.string.motorinoInternoAlertDue)));
		assertEquals(500, pg.getMioSoldi(act));
		assertEquals(100, pg.getMioReputazione(act));
		assertEquals(2, mg.getMioMotorinoTipo(act));
		assertEquals(100, mg.getMioMotorinoEfficienza(act));
	}

	@Test
	public void theDealerRefusesOnHolidaysAndWithoutTheMoney() {
		ps.setMioSoldi(5000, act);
		// With no weekday() call the game is still on its starting date, a holiday, and the dealer
		// refuses before looking at money.
		open(0, 0);
		g.click(R.id.btnCompra); // 1 January
		assertEquals(g.string(R.string.motorinoInternoAlertCinque), Gioco.alert());
		assertEquals(5000, pg.getMioSoldi(act));
		weekday();
		// One short of the Fio's price of 600, so the purchase is refused, no scooter is bought
		// and the model screen stays open.
		ps.setMioSoldi(599, act);
		g.click(R.id.btnCompra);
		assertEquals(g.string(R.string.motorinoInternoAlertQuattro), Gioco.alert());
		assertEquals(599, pg.getMioSoldi(act));
		assertEquals(0, mg.getMioMotorinoTipo(act));
		assertTrue(g.screen() instanceof MotorinoUno);
	}

	@Test
	public void aNewCarburettorCostsItsPriceSpeedsTheScooterUpAndEndsTheDay() {
		weekday();
		fio();
		ps.setMioSoldi(1000, act);
		open(1);
		assertEquals(Arrays.asList("Carburatore", "Marmitta", "Cilindro", "Filtro"), rows());
		row(0);
		assertEquals("Fio", g.text(R.id.lblNome));
		assertEquals("12/10", g.text(R.id.lblCarburatore));
		g.click(R.id.btnCarburatoreDue);
		assertTrue(Gioco.shown(g.string(R.string.motorinoInternoAlertSette)));
		assertTrue(g.screen() instanceof TruccaScooter);
		// Carburettor level 2 costs 225, so money goes from 1000 to 775 and value from 600 to 825.
		assertEquals(775, pg.getMioSoldi(act));
		assertEquals(2, mg.getMioMotorinoCarburatore(act));
		assertEquals(40 + catalogo("UnoCarburatoreUno") + catalogo("UnoCarburatoreDue"), mg.getMioMotorinoVelocita(act));
		assertEquals(825, mg.getMioMotorinoValore(act));
		assertEquals(11, pg.getMioGiornoNumero(act));
	}

	/**
	 * Indexed by carburettor level; level 0 means no carburettor fitted and costs nothing. Entry 0
	 * of the button table is never clicked, because target levels start at 1.
	 */
	private static final int[] PREZZI_CARBURATORE = {0, 150, 225, 325, 400};
	private static final int[] BOTTONI_CARBURATORE = {0, R.id.btnCarburatoreUno, R.id.btnCarburatoreDue, R.id.btnCarburatoreTre,
			R.id.btnCarburatoreQuattro};

	/** The speed that a carburettor at that level adds to a stock one: entry Uno's steps up to it. */
	private int passi(int livello) {
		int somma = 0;
		for (int l = 1; l <= livello; l++) {
			somma += catalogo("UnoCarburatore" + N[l - 1]);
		}
		return somma;
	}

	@Test
	public void speedAndPriceFollowTheFittedCarburettorWhicheverCameBefore() {
		fio();
		open(1);
		// Covers 16 changes between levels, including down and from none. Each expects speed,
		// value and price to depend only on the new level, so an old carburettor's gain is
		// replaced rather than added to.
		for (int da = 0; da <= 4; da++) {
			for (int a = 1; a <= 4; a++) {
				if (a == da) continue;
				String caso = da + "->" + a;
				// Fitting ends the day, so the date is reset to a weekday before every case.
				weekday();
				ms.setMioMotorinoCarburatore(da, act);
				ms.setMioMotorinoVelocita(40 + passi(da), act);
				ms.setMioMotorinoValore(600 + PREZZI_CARBURATORE[da], act);
				ps.setMioSoldi(1000, act);
				// After a fitting the tuning list is back on screen, so row 0 reopens the
				// carburettor screen.
				row(0);
				g.click(BOTTONI_CARBURATORE[a]);
				assertEquals(caso, a, mg.getMioMotorinoCarburatore(act));
				assertEquals(caso, 40 + passi(a), mg.getMioMotorinoVelocita(act));
				assertEquals(caso, 600 + PREZZI_CARBURATORE[a], mg.getMioMotorinoValore(act));
				assertEquals(caso, 1000 - PREZZI_CARBURATORE[a], pg.getMioSoldi(act));
			}
		}
	}

	@Test
	public void theMechanicRefusesHolidaysTheFittedLevelShortMoneyAndNoScooter() {
		// The refusals are checked in order: holiday, level already fitted, too little money and
		// no scooter. None of them spends money, changes the exhaust or speed, or ends the day.
		fio();
		ms.setMioMotorinoMarmitta(1, act);
		ps.setMioSoldi(1000, act);
		open(1, 1);
		// On the holiday the mechanic shows the same alert as a successful fitting.
		g.click(R.id.btnMarmittaDue); // 1 January
		assertEquals(g.string(R.string.motorinoInternoAlertSette), Gioco.alert());
		assertEquals(1000, pg.getMioSoldi(act));
		weekday();
		g.click(R.id.btnMarmittaUno);
		assertEquals(g.string(R.string.motorinoInternoAlertSei), Gioco.alert());
		ps.setMioSoldi(249, act);
		g.click(R.id.btnMarmittaDue);
		assertEquals(g.string(R.string.motorinoInternoAlertQuattro), Gioco.alert());
		ms.setMioMotorinoTipo(0, act);
		g.click(R.id.btnMarmittaDue);
		assertEquals(g.string(R.string.motorinoInternoAlertUno), Gioco.alert());
		assertEquals(249, pg.getMioSoldi(act));
		assertEquals(1, mg.getMioMotorinoMarmitta(act));
		assertEquals(40, mg.getMioMotorinoVelocita(act));
		assertEquals(10, pg.getMioGiornoNumero(act));
		assertTrue(g.screen() instanceof Marmitta);
	}

	@Test
	public void mioScooterShowsTheScooterAndFillsTheTankFiveLitresAtATime() {
		// The date is never set, so refuelling is also checked on the starting holiday.
		mosca(3, 80);
		ps.setMioSoldi(20, act);
		open(2);
		assertTrue(g.screen() instanceof RiparaScooter);
		assertEquals("Mosca", g.text(R.id.lblNome));
		assertEquals("60 Km/h", g.text(R.id.lblVelocita));
		assertEquals(g.string(R.string.motorinoInternoMarmittaSilenziosa), g.text(R.id.lblMarmitta));
		assertEquals("16/16", g.text(R.id.lblCarburatore));
		assertEquals("70 cc", g.text(R.id.lblCilindrata));
		assertEquals("Standard", g.text(R.id.lblFiltro));
		assertEquals("3 L", g.text(R.id.lblBenzina));
		assertEquals("80/100", g.text(R.id.lblEfficienza));
		assertEquals("20", g.text(R.id.lblSoldi));
		g.click(R.id.btnFai); // on a holiday too
		assertEquals("8 L", g.text(R.id.lblBenzina));
		g.click(R.id.btnFai);
		// 8 + 5 would be 13, so the fill stops at the 12-litre tank; the two fills together took
		// 10 of the 20.
		assertEquals("12 L", g.text(R.id.lblBenzina));
		assertEquals("10", g.text(R.id.lblSoldi));
		g.click(R.id.btnFai);
		assertEquals(g.string(R.string.motorinoInternoAlertOtto), Gioco.alert());
		ms.setMioMotorinoBenzina(0, act);
		ps.setMioSoldi(4, act);
		g.click(R.id.btnFai);
		assertEquals(g.string(R.string.motorinoInternoAlertQuattro), Gioco.alert());
		assertEquals(0, mg.getMioMotorinoBenzina(act));
		assertEquals(4, pg.getMioSoldi(act));
	}

	@Test
	public void repairAndSaleArePricedByValueAndEfficiency() {
		// Repair costs 260, which equals 1300 × (100 − 80) / 100, so 259 is one short.
		mosca(3, 80);
		ps.setMioSoldi(259, act);
		open(2);
		// Both repair and sale are refused on the holiday, and the scooter is kept.
		g.click(R.id.btnRipara); // 1 January
		assertEquals(g.string(R.string.motorinoInternoAlertDieci), Gioco.alert());
		g.click(R.id.btnVendi);
		assertEquals(g.string(R.string.motorinoInternoAlertDieci), Gioco.alert());
		assertEquals(3, mg.getMioMotorinoTipo(act));
		weekday();
		g.click(R.id.btnRipara);
		assertEquals("Il costo per la riparazione è di 260 €! Torna quando avrai i soldi!", Gioco.alert());
		assertEquals(80, mg.getMioMotorinoEfficienza(act));
		ps.setMioSoldi(1000, act);
		g.click(R.id.btnRipara);
		assertEquals("Il costo per la riparazione è di 260 €! Ora il tuo mezzo è di nuovo al top!", Gioco.alert());
		assertEquals("100/100", g.text(R.id.lblEfficienza));
		assertEquals(740, pg.getMioSoldi(act));
		g.click(R.id.btnRipara);
		assertEquals(g.string(R.string.motorinoInternoAlertNove), Gioco.alert());
		g.click(R.id.btnVendi);
		// At full efficiency the sale gives 650, half of the 1300 value, so money goes from 740 to
		// 1390, and the scooter fields are all zeroed.
		assertEquals("Per questo catorcio ti diamo 650 €! Ora cammina!", Gioco.alert());
		assertEquals(1390, pg.getMioSoldi(act));
		assertEquals(0, mg.getMioMotorinoTipo(act));
		assertEquals(0, mg.getMioMotorinoValore(act));
		assertEquals(0, mg.getMioMotorinoEfficienza(act));
		assertTrue(g.screen() instanceof Motorino);
	}

	@Test
	public void eachDayBurnsALitreDownToEmpty() {
		weekday();
		mosca(2, 100);
		Calendar calendar = new Calendar();
		// Ending a day with 2 litres leaves 1, and two more days stop at 0 rather than going below
		// it.
		calendar.scattaGiornoSuccessivo(act);
		assertTrue(Gioco.shown(g.string(R.string.helperCalendarInternoAlertNove)));
		open(2);
		assertEquals("1 L", g.text(R.id.lblBenzina));
		calendar.scattaGiornoSuccessivo(act);
		calendar.scattaGiornoSuccessivo(act);
		assertEquals(0, mg.getMioMotorinoBenzina(act));
	}

	@Test
	public void accidentsWearTheScooterDownUntilItIsScrapped() {
		weekday();
		mosca(12, 30);
		Calendar calendar = new Calendar();
		// Days pass until an accident changes efficiency, with 1000 as a bound so the test cannot
		// run forever; from 30 the result must be 10 or 20.
		for (int i = 0; i < 1000 && mg.getMioMotorinoEfficienza(act) == 30; i++) {
			calendar.scattaGiornoSuccessivo(act);
		}
		int efficienza = mg.getMioMotorinoEfficienza(act);
		assertTrue(efficienza == 10 || efficienza == 20);
		open(2);
		assertEquals(efficienza + "/100", g.text(R.id.lblEfficienza));
		// Later accidents end in scrapping, which resets type and efficiency to 0; after that Home
		// shows 0/100 and the garage row refuses again.
		for (int i = 0; i < 1000 && mg.getMioMotorinoTipo(act) != 0; i++) {
			calendar.scattaGiornoSuccessivo(act);
		}
		assertEquals(0, mg.getMioMotorinoTipo(act));
		assertEquals(0, mg.getMioMotorinoEfficienza(act));
		g.menu(g.string(R.string.menuHome));
		assertEquals("0/100", g.text(R.id.lblStatoScooter));
		open(2);
		assertEquals(g.string(R.string.motorinoInternoAlertUno), Gioco.alert());
		assertTrue(g.screen() instanceof Motorino);
	}
}
