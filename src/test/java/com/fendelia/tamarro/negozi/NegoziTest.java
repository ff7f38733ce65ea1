/*
 * Drives the shops reached from the Negozi menu: the seven-row shop list, clothes, tattoos, phones
 * with top-up and sale, the gym and the solarium, and the refusals of each. The open helper clicks
 * rows in turn on each screen's listView1, so open(shop, item) picks a shop and then one of its
 * items. Purchases are checked through the getters, through labels captured before the click, and
 * through the avatar on the home screen. Tests that buy first call workday, because the new game's
 * first day is a holiday on which shops refuse.
 */
package com.fendelia.tamarro.negozi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.AssetsPropertyReader;
import com.fendelia.tamarro.helper.PalestraSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.TatuaggioGetter;
import com.fendelia.tamarro.helper.TelefoninoGetter;
import com.fendelia.tamarro.helper.TelefoninoSetter;
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque;
import com.fendelia.tamarro.negozi.negoziouno.NegozioUno;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class NegoziTest {

	private Gioco g;
	private Activity act;
	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();

	@Before
	public void start() {
		g = new Gioco();
		act = g.activity;
	}

	/** Tuesday 11 March: the shops are open, and the next day is a plain Wednesday. */
	private void workday() {
		g.today(1, 10, 2);
	}

	/** Chooses Negozi in the menu, then the given list rows in turn. */
	private void open(int... rows) {
		// Each call starts again from the menu, so the first row always indexes the shop list.
		g.menu(g.string(R.string.menuNegozi));
		for (int row : rows) {
			// Looked up on each pass, because a row click opens a new screen and shop screens use
			// the same list id.
			ListView list = (ListView) act.findViewById(R.id.listView1);
			// A row view is built through the adapter and clicked, with the row index as both
			// position and id.
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			Gioco.idle();
		}
	}

	/** A label of the screen shown now; it keeps what the screen last wrote, before the day turned. */
	private TextView label(int id) {
		return (TextView) act.findViewById(id);
	}

	private void assertAlert(int message) {
		assertEquals(g.string(message), Gioco.alert());
	}

	/** A success alert: the day that then turns may raise its own alerts over it. */
	private void assertShown(int message) {
		assertTrue(Gioco.shown(g.string(message)));
	}

	private boolean avatarShows(int drawable) {
		// Switches to the home screen, so a test that calls this has left the shop.
		g.menu(g.string(R.string.menuHome));
		// Every child of the avatar layout is cast to ImageView, so this works only while the
		// layout holds images alone. A drawable matches when Robolectric records it as created
		// from the given resource id.
		RelativeLayout avatar = (RelativeLayout) act.findViewById(R.id.myRL);
		for (int i = 0; i < avatar.getChildCount(); i++) {
			if (shadowOf(((ImageView) avatar.getChildAt(i)).getDrawable()).getCreatedFromResId() == drawable) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void negoziListsTheSevenShopsAndARowOpensIt() {
		String[] shops = {"negoziouno.NegozioUno", "negoziodue.NegozioDue", "negoziotre.NegozioTre",
				"negozioquattro.NegozioQuattro", "negoziocinque.NegozioCinque", "negoziosei.NegozioSei",
				"negoziosette.NegozioSette"};
		open();
		ListView list = (ListView) act.findViewById(R.id.listView1);
		// Seven rows, each with an icon and a name; row 0 is named Zarra Uomo, and row i opens the
		// i-th class in shops.
		assertEquals(7, list.getCount());
		for (int i = 0; i < 7; i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.rowIcona)).getDrawable());
			assertTrue(((TextView) row.findViewById(R.id.rowNome)).getText().length() > 0);
		}
		assertEquals("Zarra Uomo", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.rowNome)).getText().toString());
		for (int i = 0; i < 7; i++) {
			open(i);
			assertEquals("com.fendelia.tamarro.negozi." + shops[i], g.screen().getClass().getName());
		}
	}

	@Test
	public void aJacketIsBoughtWornAndWornAgainForFree() {
		VestitiGetter vg = new VestitiGetter();
		workday();
		ps.setMioSoldi(100, act);
		open(0, 1); // Zarra Uomo, Bob Clair
		assertEquals(g.string(R.string.negoziBtnCompra), g.text(R.id.btnNegozioCompra));
		// Captured before buying; with no figosita set, the label then shows exactly the jacket's
		// own figosita level.
		TextView figosita = label(R.id.lblFigosita);
		g.click(R.id.btnNegozioCompra);
		assertShown(R.string.negoziInternoAlertUno);
		assertEquals(100 - vg.getNegozioUnoVestitoDueCosto(act), pg.getMioSoldi(act));
		assertEquals(vg.getNegozioUnoVestitoDueLivelloFigosita(act) + "/100", figosita.getText().toString());
		// Buying a garment ends the day, so day index 10 becomes 11, while the screen stays on
		// NegozioUno.
		assertEquals(11, pg.getMioGiornoNumero(act));
		assertTrue(g.screen() instanceof NegozioUno);
		assertTrue(avatarShows(R.drawable.persona_giacca_2));

		ps.setMioGiacca(10, act); // another jacket on
		int soldi = pg.getMioSoldi(act);
		// The jacket already bought now shows as Indossa; wearing it sets the stored jacket to 20,
		// with no money and no day spent.
		open(0, 1);
		assertEquals(g.string(R.string.negozioInternoBtnIndossa), g.text(R.id.btnNegozioCompra));
		g.click(R.id.btnNegozioCompra);
		assertEquals(20, pg.getMioGiacca(act));
		assertEquals(soldi, pg.getMioSoldi(act));
		assertEquals(11, pg.getMioGiornoNumero(act));
		assertTrue(g.screen() instanceof NegozioUno);
	}

	@Test
	public void everyGarmentCostsItsOwnPriceAndAddsItsOwnFigosita() {
		VestitiGetter vg = new VestitiGetter();
		// Figosita levels of the fifteen garments, three shops by five items, read through the
		// getters with their names as they stand.
		int[][] bonus = {
			{vg.getNegozioUnoVestitoUnoLivelloFigosita(act), vg.getNegozioUnoVestitoDueLivelloFigosita(act),
				vg.getNegozioUnoVestitoTreLivelloFigosita(act), vg.getNegozioUnoVestitoQuattroLivelloFigosita(act),
				vg.getNegozioUnoVestitoCinqueLivelloFigosita(act)},
			{vg.getNegozioDueVestitoUnoLivelloFigosita(act), vg.getNegozioDueVestitoDueLivelloFigosita(act),
				vg.getNegozioDueVestitoTreLivelloFigosita(act), vg.getNergozioDueVestitoQuattroLivelloFigosita(act),
				vg.getNegozioDueVestitoCinqueLivelloFigosita(act)},
			{vg.getNegozioTreVestitoUnoLivelloFigosita(act), vg.getNegozioTreVestitoDueLivelloFigosita(act),
				vg.getNegozioTreVestitoTreLivelloFogosita(act), vg.getNegozioTreVestitoQuattroLivelloFigosita(act),
				vg.getNegozioTreVestitoCinqueLivelloFigosita(act)}};
		String[] numero = {"Uno", "Due", "Tre", "Quattro", "Cinque"};
		Properties prezzi = new AssetsPropertyReader(act).getProperties("VestitiGetter.properties");
		for (int shop = 0; shop < 3; shop++) {
			for (int item = 0; item < 5; item++) {
				// The price key follows the properties file's names, with Nergozio for the fourth
				// garment of the second shop, as that key is spelled.
				String key = (shop == 1 && item == 3 ? "Nergozio" : "Negozio") + numero[shop] + "Vestito" + numero[item] + "Costo";
				// Date, money and figosita are reset for each garment, so the labels show 1000
				// minus the price and that garment's figosita alone.
				workday();
				ps.setMioSoldi(1000, act);
				ps.setMioFigosita(0, act);
				open(shop, item);
				TextView soldi = label(R.id.lblSoldi);
				TextView figosita = label(R.id.lblFigosita);
				g.click(R.id.btnNegozioCompra);
				assertEquals(key, String.valueOf(1000 - Integer.parseInt(prezzi.getProperty(key))), soldi.getText().toString());
				assertEquals(key, bonus[shop][item] + "/100", figosita.getText().toString());
			}
		}
	}

	@Test
	public void everyDetailScreenLabelsItself() throws Exception {
		new TelefoninoSetter().setMioTelefoninoTipo(1, act); // Ricarica and Mio Cellulare open only with a phone
		workday();
		for (int shop = 0; shop < 5; shop++) {
			open(shop);
			// Rows are counted on the shop's own list.
			int rows = ((ListView) act.findViewById(R.id.listView1)).getCount();
			for (int row = 0; row < rows; row++) {
				open(shop, row);
				Fragment detail = g.screen();
				// Each detail screen's localizazzioneString is called by reflection, so every one
				// must have it as a public method with no arguments. Its money caption must then
				// read the shared Soldi string.
				detail.getClass().getMethod("localizazzioneString").invoke(detail);
				assertEquals(detail.getClass().getSimpleName(), g.string(R.string.negoziLblSoldi), g.text(R.id.locLblNegozioSoldi));
			}
		}
	}

	@Test
	public void aTattooRaisesReputationAndFigositaOnce() {
		TatuaggioGetter tg = new TatuaggioGetter();
		workday();
		ps.setMioSoldi(200, act);
		open(3, 0); // Jimmy il tatuatore, Tamarro DOC
		assertEquals(g.string(R.string.negoziBtnTatua), g.text(R.id.btnNegozioCompra));
		TextView reputazione = label(R.id.lblReputazione);
		TextView figosita = label(R.id.lblFigosita);
		// Tattoo 1 is paid for and shown with the sixth message. Its rispetto and figosita levels
		// appear on the two labels, and the day passes.
		g.click(R.id.btnNegozioCompra);
		assertShown(R.string.negoziInternoAlertSei);
		assertEquals(200 - tg.getTatuaggioUnoCosto(act), pg.getMioSoldi(act));
		assertEquals(tg.getTatuaggioUnoLivelloRispetto(act) + "/100", reputazione.getText().toString());
		assertEquals(tg.getTatuaggioUnoLivelloFigosita(act) + "/100", figosita.getText().toString());
		assertEquals(11, pg.getMioGiornoNumero(act));

		// A second try at the same tattoo on a reset day is refused with the seventh message;
		// money and day stay as they were.
		workday();
		ps.setMioSoldi(200, act);
		open(3, 0);
		g.click(R.id.btnNegozioCompra);
		assertAlert(R.string.negoziInternoAlertSette);
		assertEquals(200, pg.getMioSoldi(act));
		assertEquals(10, pg.getMioGiornoNumero(act));
	}

	@Test
	public void everyTattooAddsItsOwnReputationAndFigosita() {
		TatuaggioGetter tg = new TatuaggioGetter();
		int[][] bonus = {
			{tg.getTatuaggioDueLivelloRispetto(act), tg.getTatuaggioDueLivelloFigosita(act)},
			{tg.getTatuaggioTreLivelloRispetto(act), tg.getTatuaggioTreLivelloFigosita(act)},
			{tg.getTatuaggioQuattroLivelloRispetto(act), tg.getTatuaggioQuattroLivelloFigosita(act)},
			{tg.getTatuaggioCinqueLivelloRispetto(act), tg.getTatuaggioCinqueLivelloFigosita(act)}};
		// Tattoos 2 to 5, each on a fresh day with 1000 money and reputation and figosita at 0, so
		// each label shows that tattoo's own bonus.
		for (int item = 1; item < 5; item++) {
			workday();
			ps.setMioSoldi(1000, act);
			ps.setMioReputazione(0, act);
			ps.setMioFigosita(0, act);
			open(3, item);
			TextView reputazione = label(R.id.lblReputazione);
			TextView figosita = label(R.id.lblFigosita);
			g.click(R.id.btnNegozioCompra);
			assertEquals(bonus[item - 1][0] + "/100", reputazione.getText().toString());
			assertEquals(bonus[item - 1][1] + "/100", figosita.getText().toString());
		}
	}

	@Test
	public void aPhoneIsBoughtToppedUpLookedAtAndSold() {
		TelefoninoGetter tg = new TelefoninoGetter();
		workday();
		ps.setMioSoldi(300, act);
		open(4, 0); // Telefonia, AiFonzie
		// The phone type becomes 1, and the screen stays on the phone shop.
		g.click(R.id.btnNegozioCompra);
		assertShown(R.string.negoziInternoAlertUndici);
		int soldi = 300 - tg.getTelefoninoUnoCosto(act);
		assertEquals(soldi, pg.getMioSoldi(act));
		assertEquals(1, tg.getMioTelefoninoTipo(act));
		assertTrue(g.screen() instanceof NegozioCinque);

		open(4, 4); // Ricarica
		// Top-ups of 50, 20 and 10, each on a reset day, take the amount from the money and add it
		// to the credit label; in all, the money falls by 80.
		int[] buttons = {R.id.btnRicaricaCinquanta, R.id.btnRicaricaVenti, R.id.btnRicaricaDieci};
		int[] amounts = {50, 20, 10};
		for (int i = 0; i < 3; i++) {
			workday();
			int credito = tg.getMioTelefoninoSoldi(act);
			g.click(buttons[i]);
			soldi -= amounts[i];
			assertEquals(soldi, pg.getMioSoldi(act));
			assertEquals(String.valueOf(credito + amounts[i]), g.text(R.id.lblCreditoResiduo));
		}

		workday();
		open(4, 5); // Mio Cellulare
		assertEquals(g.string(R.string.negoziInternoNomeCellulareUno), g.text(R.id.lblCellulare));
		// Selling the phone pays 30 back and clears its type.
		g.click(R.id.btnVendi);
		assertShown(R.string.negoziInternoAlertTredici);
		assertEquals(soldi + 30, pg.getMioSoldi(act));
		assertEquals(0, tg.getMioTelefoninoTipo(act));
	}

	@Test
	public void topUpAndMyPhoneNeedAPhoneAndAPhoneIsBoughtOnce() {
		TelefoninoGetter tg = new TelefoninoGetter();
		workday();
		ps.setMioSoldi(200, act);
		// With no phone, Ricarica is refused with the fourteenth message and the screen stays on
		// the phone shop; Mio Cellulare also keeps it there.
		open(4, 4);
		assertAlert(R.string.negoziInternoAlertQuattordici);
		assertTrue(g.screen() instanceof NegozioCinque);
		open(4, 5);
		assertTrue(g.screen() instanceof NegozioCinque);

		// Blin Blin sets the phone type to 3.
		open(4, 2); // Blin Blin
		g.click(R.id.btnNegozioCompra);
		int soldi = 200 - tg.getTelefoninoTreCosto(act);
		assertEquals(soldi, pg.getMioSoldi(act));
		assertEquals(3, tg.getMioTelefoninoTipo(act));
		workday();
		// A second purchase is refused with the twelfth message, at no cost.
		open(4, 2);
		g.click(R.id.btnNegozioCompra);
		assertAlert(R.string.negoziInternoAlertDodici);
		assertEquals(soldi, pg.getMioSoldi(act));
	}

	@Test
	public void theGymSellsASubscriptionAndTheDaysVisitsEndTheDay() {
		workday();
		ps.setMioSoldi(100, act);
		open(5); // Palestra
		assertEquals(g.string(R.string.negoziInternoPalestraNessunAbbonamento), g.text(R.id.lblScadenzaAbbonamento));
		// A month costs 25, taking money from 100 to 75. The expiry label shows Tuesday 11 April,
		// one month after 11 March, with a trailing space.
		g.click(R.id.btnAbbonamentoUnMese);
		assertEquals(75, pg.getMioSoldi(act));
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 11 " + g.string(R.string.calendarioMeseAprile) + " ",
				g.text(R.id.lblScadenzaAbbonamento));
		// Two visits raise figosita from 0 to 2 without ending the day; the third visit moves the
		// day index from 10 to 11.
		g.click(R.id.btnVai);
		g.click(R.id.btnVai);
		assertEquals(2, pg.getMioFigosita(act));
		assertEquals("2/100", g.text(R.id.lblFigosita));
		assertEquals(10, pg.getMioGiornoNumero(act));
		g.click(R.id.btnVai);
		assertEquals(11, pg.getMioGiornoNumero(act));
	}

	@Test
	public void subscriptionsExpireInsideTheirMonth() {
		PalestraSetter pls = new PalestraSetter();
		ps.setMioSoldi(1000, act);
		g.today(2, 30, 0); // Wednesday 31 January
		open(5);
		g.click(R.id.btnAbbonamentoUnMese);
		String mercoledi = g.string(R.string.calendarioGiornoMercoledi);
		// One month from 31 January shows as 28 February; in each case here, the weekday shown is
		// the purchase day's own, Wednesday.
		assertEquals(mercoledi + " 28 " + g.string(R.string.calendarioMeseFebbraio) + " ", g.text(R.id.lblScadenzaAbbonamento));
		// A second subscription while one is running is refused with the fifteenth message, and
		// money stays 975.
		g.click(R.id.btnAbbonamentoUnAnno);
		assertAlert(R.string.negoziInternoAlertQuindici);
		assertEquals(975, pg.getMioSoldi(act));

		// Clearing the subscription allows another purchase on the same open screen.
		pls.setPalestraAbbonamento(0, act);
		g.today(2, 30, 2); // 31 March
		// Six months from 31 March shows as 30 September.
		g.click(R.id.btnAbbonamentoSeiMesi);
		assertEquals(mercoledi + " 30 " + g.string(R.string.calendarioMeseSettembre) + " ", g.text(R.id.lblScadenzaAbbonamento));

		pls.setPalestraAbbonamento(0, act);
		g.today(2, 30, 4); // 31 May
		// A year from 31 May shows as 31 May; the three purchases cost 25, 135 and 250.
		g.click(R.id.btnAbbonamentoUnAnno);
		assertEquals(mercoledi + " 31 " + g.string(R.string.calendarioMeseMaggio) + " ", g.text(R.id.lblScadenzaAbbonamento));
		assertEquals(1000 - 25 - 135 - 250, pg.getMioSoldi(act));
	}

	@Test
	public void theLampTansThePlayerOnScreenAndAvatar() {
		workday();
		ps.setMioSoldi(20, act);
		open(6); // Solarium Zeus
		assertEquals(g.string(R.string.negoziInternoAbbronzaturaZero), g.text(R.id.lblAbbronzatura));
		// One session takes the tan level from 0 to 1, money from 20 to 13 and figosita from 0 to
		// 1, and the day stays 10.
		g.click(R.id.btnFaiLampada);
		assertEquals(g.string(R.string.negoziInternoAbbronzaturaUno), g.text(R.id.lblAbbronzatura));
		assertEquals(13, pg.getMioSoldi(act));
		assertEquals(1, pg.getMioFigosita(act));
		assertEquals(10, pg.getMioGiornoNumero(act));
		assertTrue(avatarShows(R.drawable.persona_abbronzatura_1));
	}

	@Test
	public void theLastLampStepCostsFigositaAndEndsTheDayAndThenTheLampRefuses() {
		workday();
		ps.setMioSoldi(20, act);
		// From tan level 3 the lamp reaches 4, takes figosita from 50 to 42 and ends the day, 10
		// to 11.
		ps.setMioLivelloAbbronzatura(3, act);
		ps.setMioFigosita(50, act);
		open(6);
		TextView figosita = label(R.id.lblFigosita);
		g.click(R.id.btnFaiLampada);
		assertEquals(g.string(R.string.negoziInternoAbbronzaturaQuattro), g.text(R.id.lblAbbronzatura));
		assertEquals("42/100", figosita.getText().toString());
		assertEquals(11, pg.getMioGiornoNumero(act));
		// Back on a working day, the lamp at level 4 is refused with the eighteenth message, and
		// the level stays 4.
		workday();
		g.click(R.id.btnFaiLampada);
		assertAlert(R.string.negoziInternoAlertDiciotto);
		assertEquals(4, pg.getMioLivelloAbbronzatura(act));
	}

	/**
	 * Opens the given rows, presses the button and checks the alert it leaves.
	 */
	private void refused(int button, int message, int... rows) {
		open(rows);
		g.click(button);
		assertAlert(message);
	}

	@Test
	public void shopsRefuseOnAHolidayAndWithoutTheMoney() {
		// the new game's first day, 1 January, is a holiday
		ps.setMioSoldi(1000, act);
		// Rows are shop then item. On the holiday, the third shop's fifth garment and the fourth
		// row of the phone shop get the third message, the tattoo the eighth, and the gym year the
		// sixteenth.
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertTre, 2, 4);
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertOtto, 3, 4);
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertTre, 4, 3);
		refused(R.id.btnAbbonamentoUnAnno, R.string.negoziInternoAlertSedici, 5);
		refused(R.id.btnFaiLampada, R.string.negoziInternoAlertTre, 6);
		assertEquals(1000, pg.getMioSoldi(act));

		workday();
		// Six is too little for each of these, so every purchase is refused with the second
		// message; the gym visit, with no subscription, gets the seventeenth.
		ps.setMioSoldi(6, act);
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertDue, 2, 4);
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertDue, 3, 4);
		refused(R.id.btnNegozioCompra, R.string.negoziInternoAlertDue, 4, 3);
		refused(R.id.btnAbbonamentoUnMese, R.string.negoziInternoAlertDue, 5);
		refused(R.id.btnVai, R.string.negoziInternoAlertDiciassette, 5);
		refused(R.id.btnFaiLampada, R.string.negoziInternoAlertDue, 6);
		// None of the refusals spent money, changed shoes or tan, or moved the day.
		assertEquals(6, pg.getMioSoldi(act));
		assertEquals(0, pg.getMioScarpe(act));
		assertEquals(0, pg.getMioLivelloAbbronzatura(act));
		assertEquals(10, pg.getMioGiornoNumero(act));
	}
}
