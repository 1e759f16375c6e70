/*
 * Sets up the game's shared static state and starts the game. bbInit gives default values to
 * static fields across many classes: director and scene state, colours stored as red, green and
 * blue int triples, per-language text tables, store SKUs and prices, and store URI prefixes.
 * bbMain then sets the frame rate to 30, creates the game activity and loads user data.
 * Per-language arrays are indexed in the order of g_langCodesLong, from 0 for en to 9 for ko. Many
 * colour fields point to the same array as another field, so within bbInit each of these must be
 * assigned after the array it refers to.
 */
package com.valritor.betweenwords;

/**
 * Holds game-wide static fields that other classes reach as bb_.g_*. bbInit sets most of them, and
 * the rest keep Java's defaults of null, 0 or false.
 */
class bb_{//global variables
/**
 * Created by bbInit as a new LocalNotificationManager. Before that call it is null.
 */
static LocalNotificationManager g_localNotifications;
/**
 * Sound index for UI buttons. bbInit sets it to 0, and g_SOUND_FOR_INAPP to 2.
 */
static int g_SOUND_FOR_UI_BUTTONS;
static int g_SOUND_FOR_INAPP;
/**
 * Set to 10 by bbInit. g_interstitialCountdown starts separately at 7, so the two values differ
 * from the first run.
 */
static int g_interstitialFrequency;
static int g_interstitialCountdown;
static boolean g_ratingInvitationShown;
/**
 * Starts at 0 in bbInit, next to g_ratingInvitationShown, which starts false.
 */
static int g_ratingInvitationMode;
/**
 * One entry per market index, lined up with bb_markets.g_marketUriBase. Both arrays have nine
 * entries.
 */
static String g_packageId[];
/**
 * Left null by bbInit. No ad manager exists until some code assigns one.
 */
static c_AdManager g_adManager ;
static boolean g_isNetworkAdsEnabled ;
static boolean g_isPayingUser;
static c_BitmapFont g_thinFont;


	/** Entry Point for the game.*/
	public static int bbMain(){
		bb_director.g_NORMAL_FPS=30;//set fps to low
		// The activity is built and stored in the director before c_Data.m_loadData runs, so the
		// activity already exists when the data loads.
		bb_director.g_activity=new c_GameActivity().m_GameActivity_new();//initialize activity
		c_Data.m_loadData();//load user data
		return 0;
	}
		
		/** Initializes global variables (static)*/
		public static int bbInit(){
			/*variable initialization*/
			bb_director.g_NORMAL_FPS=60;
			// Clears the app and delegate and takes the game object from BBGame.Game(). Any
			// earlier app reference is dropped here.
			bb_app.g__app=null;
			bb_app.g__delegate=null;
			bb_app.g__game=BBGame.Game();
			bb_director.g_activity=null;
			// A single shared token, built with -1 and null, that JSON code can reuse through this
			// static field.
			c_JSONToken.m_reusableToken=new c_JSONToken().m_JSONToken_new(-1,null);
			bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
			// Starts as an empty int array and not null. The alphabet on the next line has 26
			// upper-case letters, 26 lower-case letters, 10 digits, '+' and '/', which makes 64
			// characters. Any 6-bit value from 0 to 63 therefore indexes it directly.
			c_Base64.m_toInt=bb_std_lang.emptyIntArray;
			c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
			// Static key used by c_XORCipher. As a class field, every use of that class shares
			// this one value.
			c_XORCipher.m_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
			c_Data.m_data=null;
			// -1 means no UI language has been chosen yet. Valid language ids run from 0 to 9.
			bb_director.g_uiLanguageId=-1;
			c_Data.m_langPack=null;
			bb_graphics.g_device=null;
			bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
			c_Image.m_DefaultFlags=0;
			bb_audio.g_device=null;
			bb_input.g_device=null;
			bb_app.g__devWidth=0;
			bb_app.g__devHeight=0;
			// An empty array of length 0 instead of null, so code that loops over display modes
			// runs zero times until the array is filled.
			bb_app.g__displayModes=new c_DisplayMode[0];
			bb_app.g__desktopMode=null;
			bb_graphics.g_renderDevice=null;
			c_JSONData.m_humanReadable=false;
			c_JSONData.m_tabCount=0;
			bb_app.g__updateRate=0;
			bb_director.g_soundManager=null;
			c_JSONData.m_escapeUnicode=true;
			c_JSONData.m_escapeForwardSlash=true;
			bb_director.g_scrollThreshold=0.0f;
			bb_director.g_activeScene=null;
			// Frame rate while paused. The normal rate set above is 60, and bbMain later changes
			// it to 30.
			bb_director.g_PAUSED_FPS=4;
			bb_director.g_invalidated=false;
			// Each call creates a new, empty scene stack, and g_activeScene is cleared just above,
			// so no scene from before the reset stays active.
			bb_director.g_sceneStack=new c_ArrayList().m_ArrayList_new();
			bb_asyncevent.g__current=null;
			bb_asyncevent.g__sources=new c_Stack2().m_Stack_new();
			c_Stack2.m_NIL=null;
			bb_director.g_onlyDrawInvalidated=false;
			bb_.g_ratingInvitationMode=0;
			bb_random.g_Seed=1234;
			bb_.g_adManager=null;
			c_AdManager.m_dataURL="https://apps.example/ads/";
			bb_.g_isPayingUser=false;
			bb_collections.g_DEFAULT_COMPARATOR=new c_DefaultComparator().m_DefaultComparator_new();
			bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
			// Marks which language ids are on: 1 is on and 0 is off. With the codes on the next
			// line, en, fr, ru, es and de are on, while pt, it, zh, ja and ko are off.
			c_Data.m_langActive=new int[]{1,1,1,1,0,1,0,0,0,0};
			bb_director.g_langCodesLong=new String[]{"en","fr","ru","es","pt","de","it","zh","ja","ko"};
			c_UIGraphics.m_SAFE_MARGINS=bb_std_lang.emptyFloatArray;
			// Colours are int arrays holding red, green and blue from 0 to 255. The seven rainbow
			// colours are built first, because the palette on the line after them stores
			// references to them. If the palette were built first it would hold seven nulls.
			c_ImageManager.m_COLOR_RAINBOW_PURPLE=new int[]{170,11,140};
			c_ImageManager.m_COLOR_RAINBOW_BLUE=new int[]{13,129,206};
			c_ImageManager.m_COLOR_RAINBOW_LIGHT_BLUE=new int[]{43,218,247};
			c_ImageManager.m_COLOR_RAINBOW_GREEN=new int[]{37,165,6};
			c_ImageManager.m_COLOR_RAINBOW_YELLOW=new int[]{250,214,14};
			c_ImageManager.m_COLOR_RAINBOW_ORANGE=new int[]{237,115,4};
			c_ImageManager.m_COLOR_RAINBOW_RED=new int[]{227,0,20};
			c_ImageManager.m_COLORS_RAINBOW=new int[][]{c_ImageManager.m_COLOR_RAINBOW_PURPLE,c_ImageManager.m_COLOR_RAINBOW_BLUE,c_ImageManager.m_COLOR_RAINBOW_LIGHT_BLUE,c_ImageManager.m_COLOR_RAINBOW_GREEN,c_ImageManager.m_COLOR_RAINBOW_YELLOW,c_ImageManager.m_COLOR_RAINBOW_ORANGE,c_ImageManager.m_COLOR_RAINBOW_RED};
			// Refers to the same two-dimensional array as m_COLORS_RAINBOW and is not a copy.
			// Changing an entry through either field changes both.
			c_ImageManager.m_COLORS_BUTTON_BG_PALETTE=c_ImageManager.m_COLORS_RAINBOW;
			// Language names in the display language itself, indexed by language id. Entry 1, for
			// example, is the name shown for fr.
			c_UIText.m_language=new String[]{"English","Français","Русский","Español","Português","Deutsch","Italiano","中文","日本語","한국어"};
			c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			bb_.g_thinFont=null;
			bb_uigraphics.g_smallFont=null;
			bb_uigraphics.g_boldFont=null;
			// One-letter codes that line up with g_langCodesLong. Index 5 is de, so its short code
			// is "g".
			bb_director.g_langCodesShort=new String[]{"e","f","r","s","p","g","i","c","j","k"};
			// Set to null just before the m_sharedInstance call on the next line, so that call
			// starts with m_instance empty.
			c_Dictionary.m_instance=null;
			bb_data2.g_dictionary=c_Dictionary.m_sharedInstance();
			// Game title per language id. Indices 7 to 9 are empty strings, and those three
			// languages are also off in m_langActive.
			c_TextManager.m_title=new String[]{"Between the Words","Entre les Mots","Между Слов","Entre las Palabras","Entre as palavras","Zwischen den Wörtern","Tra le parole","","",""};
			c_ImageManager.m_COLOR_MEDIUM_BLUE=new int[]{0,135,203};
			// m_COLOR_TITLE_TEXT refers to the medium-blue array, so it must be assigned after
			// that array is built on the line above.
			c_ImageManager.m_COLOR_TITLE_TEXT=c_ImageManager.m_COLOR_MEDIUM_BLUE;
			c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
			c_ImageManager.m_COLOR_BUTTON_ICONS=c_ImageManager.m_COLOR_RAINBOW_ORANGE;
			// Puzzles per language index: 12 each for en, fr, ru, es and de (the lines shipped in
			// puzzles/<code>.txt), and 0 where the language is off.
			c_Data.m_PUZZLE_COUNT=new int[]{12,12,12,12,0,12,0,0,0,0};
			c_ImageManager.m_COLOR_HEART_RED=new int[]{250,80,29};
			c_ImageManager.m_COLOR_CP_AD_TITLE=c_ImageManager.m_COLOR_HEART_RED;
			c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
			c_ImageManager.m_COLOR_CP_AD_TEXT=c_UIGraphics.m_COLOR_GREY_64;
			c_UIText.m_install=new String[]{"INSTALL","INSTALLEZ","УСТАНОВИТЬ","INSTALAR","INSTALAR","INSTALLIEREN","INSTALLARE","安装","インストールする","설치"};
			c_ImageManager.m_COLOR_CP_AD_BTN_TEXT=c_UIGraphics.m_COLOR_WHITE;
			c_ImageManager.m_COLOR_CP_AD_BTN=c_ImageManager.m_COLOR_HEART_RED;
			c_MonkeyStore.m_instance=null;
			bb_purchasemanager.g_purchaseManager=null;
			// Parallel to m_sku, m_skuPrice and the rows of m_pbBigText and m_pricePointInfo, all
			// four entries long. For example, index 3 is the fourth SKU, with 5500 coins, price
			// text "19.99", English label "FORTUNE" and tag "BEST VALUE".
			c_Data.m_skuCoins=new int[]{300,1000,2500,5500};
			// Product ids for the four coin packs, in the same order as the coin amounts above.
			c_Data.m_sku=new String[]{"com.valritor.betweenwords.some","com.valritor.betweenwords.more","com.valritor.betweenwords.many","com.valritor.betweenwords.fortune"};
			c_Stack3.m_NIL=null;
			/*LocalNotifications*/
			bb_.g_localNotifications=new LocalNotificationManager();
			bb_.g_SOUND_FOR_UI_BUTTONS=0;
			// Periodic bonus settings: the frequency value is 24 and the bonus amount is 25.
			c_Data.m_PERIODIC_BONUS_FREQ=24;
			c_Data.m_PERIODIC_BONUS=25;
			// Title and message for the bonus notification, indexed by language id. Indices 7 to 9
			// are empty.
			c_TextManager.m_notificationTitle=new String[]{"Bonus coins delivered", "Jetons bonis livrés", "Призовые монеты готовы", "Recibiste un bono", "Você recebeu um bônus", "Sie erhielten einen Bonus", "Hai ricevuto un bonus","","",""};
			c_TextManager.m_notificationMessage=new String[]{"Touch to collect your prize." , "Appuyer pour collecter votre prix."     , "Нажмите чтобы получить приз."             , "Toque aquí para recoger su premio.", "Toque aqui para recolher o seu prémio.", "Tippen Sie hier, um Ihren Preis zu sammeln." , "Toccare qui per ritirare il premio.","","",""};
			// Starting coin balance. Since m_wordCost is set to 50 further down, a new player can
			// pay for two revealed words, because 100 / 50 = 2.
			c_Data.m_START_COINS=100;
			/*UIText*/
			c_UIText.m_bonus=new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS", "奖励", "ボーナス", "보너스" };
			/*DialogBox*/
			c_ImageManager.m_COLOR_DIALOG_BG_STROKE=c_UIGraphics.m_COLOR_WHITE;
			// Must be built before the next line, which makes the dialog header text colour refer
			// to this same array.
			c_ImageManager.m_COLOR_HONEY_ORANGE=new int[]{248,150,8};
			c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT=c_ImageManager.m_COLOR_HONEY_ORANGE;
			c_ImageManager.m_COLOR_DIALOG_BG_EDGE=c_UIGraphics.m_COLOR_BLACK;
			c_ImageManager.m_COLOR_BROWN_LIGHTEST=new int[]{250,228,178};
			c_ImageManager.m_COLOR_DIALOG_BG=c_ImageManager.m_COLOR_BROWN_LIGHTEST;
			c_UIText.m_thankYou=new String[]{"Thank you for playing!", "Merci de jouer!","Спасибо! Заходите почаще.","Gracias a jugar!" ,"Obrigado a jogar!" ,"Vielen Dank zu spielen!","Grazie di giocare!","","",""};
			/*PuzzleScene*/
			c_ImageManager.m_COLOR_BROWN_MEDIUM=new int[]{159,93,7};
			c_ImageManager.m_COLOR_DLG_TEXT=c_ImageManager.m_COLOR_BROWN_MEDIUM;
			c_ImageManager.m_COLOR_DARKER_BLUE=new int[]{9,87,167};
			c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT=c_ImageManager.m_COLOR_DARKER_BLUE;
			c_ImageManager.m_COLOR_HEADER_BUTTON_COLOR=c_ImageManager.m_COLOR_RAINBOW_YELLOW;
			c_ImageManager.m_COLOR_COIN_COUNTER_TEXT=c_ImageManager.m_COLOR_DARKER_BLUE;
			c_TextManager.m_gameProgress=new String[]{"GAME PROGRESS", "PROGRESSION DU JEU", "ПРОДВИЖЕНИЕ В ИГРЕ", "PROGRESO DEL JUEGO", "PROGRESSO DE JOGO", "SPIELFORTSCHRITT", "PROGRESSO DEL GIOCO","","",""};
			c_ImageManager.m_COLOR_HEADER_TEXT_LEVEL=c_ImageManager.m_COLOR_RAINBOW_BLUE;
			c_ImageManager.m_COLOR_PROGRESS_BAR_FILL=c_ImageManager.m_COLOR_RAINBOW_YELLOW;
			c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
			c_ImageManager.m_COLOR_PROGRESS_BAR_BASE=c_UIGraphics.m_COLOR_GREY_248;
			/*KeyboardArea*/
			c_KeyboardArea.m_kbdLatin=new String[]{"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
			// Cyrillic keyboard in three rows of 11 keys each, which makes 33 letters.
			c_KeyboardArea.m_kbdCyrillic=new String[]{"ЙЦУКЕНГШЩЗХ", "ФЫВАПРОЛДЖЭ", "ЯЧСМИТЬБЮЪЁ"};
			// Seven entries, one for each language id from 0 to 6. Each non-empty entry is a
			// comma-separated list of BASE:variants. For example, "N:Ñ" in the es entry at index 3
			// links N with Ñ. Indices 0, 2, 4 and 6 are empty strings.
			c_KeyboardArea.m_kbdAccents=new String[]{"","A:ÀÂ,C:Ç,E:ÈÉÊË,I:ÎÏ,O:Ô,U:ÙÛÜ","","A:ÁÃ,E:É,I:Í,N:Ñ,O:Ó,U:ÚÜ","","A:Ä,O:Ö,U:Ü,S:ß",""};
			c_ImageManager.m_COLOR_KBD_KEY_BG_ON   =c_UIGraphics.m_COLOR_GREY_248;
			c_UIGraphics.m_COLOR_W_LIGHT_BLUE=new int[]{6,120,190};
			c_ImageManager.m_COLOR_KBD_KEY_TEXT_ON =c_UIGraphics.m_COLOR_W_LIGHT_BLUE;
			c_UIText.m_help=new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA", "帮助", "ヘルプ", "도움말"};
			// Unlike the int-array colours, this colour comes from bb_uigraphics.g_rgb with three
			// components. It is then shared by the hint button background and the selected letter
			// tile background.
			c_ImageManager.m_COLOR_LOGO_PURPLE=bb_uigraphics.g_rgb(194,45,121);
			c_ImageManager.m_COLOR_HINT_BUTTON_BG=c_ImageManager.m_COLOR_LOGO_PURPLE;
			c_UIGraphics.m_COLOR_GREY_96=new int[]{96,96,96};
			c_ImageManager.m_COLOR_HINT_MSG_TEXT=c_UIGraphics.m_COLOR_GREY_96;
			c_UIText.m_getCoins=new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE", "获得硬币", "コインをゲット", "코인 받기"};
			// Prices are plain text strings in the same order as m_sku. They are not numbers.
			c_Data.m_skuPrice=new String[]{"1.99","4.99","9.99","19.99"};
			// Ten rows, one per language id, each with four labels in SKU order. For example, row
			// 1, column 2 is "OR" for the third pack.
			c_TextManager.m_pbBigText=new String[][]{
				{"SOME COINS","MORE COINS","MANY COINS","FORTUNE"},
				{"BRONZE","ARGENT","OR","FORTUNE"},
				{"НЕМНОГО","БОЛЬШЕ","МНОГО","СО ВКУСОМ"},
				{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"},
				{"BRONZE", "PRATA", "OURO", "SORTE"},
				{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"},
				{"BRONZO", "ARGENTO", "ORO", "FORTUNA"},
				{"一些硬币","更多硬币","很多硬币","超多硬币"},
				{"何枚かのコイン","より多くのコイン","沢山のコイン","財産"},
				{"일부 코인","추가 코인","많은 코인","재산"}
				};
			// Word used with a price, indexed by language id.
			c_UIText.m_pbPricePrefix=new String[]{"for","pour","за","por","por","für","per","只要","するために","다음에 대한"};
			// Ten rows of four entries in SKU order. Only columns 1 and 3 hold text, so only the
			// second and fourth packs carry a tag. Rows 7 to 9 are all empty.
			c_TextManager.m_pricePointInfo=new String[][]{
				{"","MOST POPULAR","","BEST VALUE"},
				{"","PLUS POPULAIRE","","MEILLEURE VALEUR"},
				{"","ПОЛЬЗУЕТСЯ СПРОСОМ","","ДЕШЕВО И"},
				{"","MÁS POPULAR","","MEJOR VALOR"},
				{"","MAIS POPULAR","","MELHOR VALOR"},
				{"","POPULÄRSTE WAHL","","BESTEN WERT"},
				{"","PIÙ POPOLARE","","SCELTA MIGLIORE"},
				{"","","",""},
				{"","","",""},	
				{"","","",""}	
			};
			c_ImageManager.m_COLOR_IAP_BUTTON_EDGE=c_ImageManager.m_COLOR_BROWN_MEDIUM;
			c_ImageManager.m_COLOR_IAP_TEXT_BIG=c_ImageManager.m_COLOR_HEART_RED;
			c_ImageManager.m_COLOR_IAP_TEXT_SMALL=c_UIGraphics.m_COLOR_GREY_64;
			c_UIText.m_free=new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis", "免费", "フリー", "무료"};
			c_ImageManager.m_COLOR_IAP_TEXT_SPECIAL=c_ImageManager.m_COLOR_RAINBOW_BLUE;
			/*Ad_Manager*/
			bb_.g_interstitialCountdown=7;
			c_UIText.m_coins=new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete", "硬币", "コイン", "코인"};
			c_ImageManager.m_COLOR_ACTION_BUTTON_1=c_ImageManager.m_COLOR_HEART_RED;
			c_UIText.m_remind=new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito", "稍后提醒我", "後で通知してください", "나중에 알림"};
			bb_.g_interstitialFrequency=10;
			/*Local Notification Messages*/
			c_UIText.m_notifications=new String[]{"NOTIFICATIONS", "NOTIFICATIONS", "УВЕДОМЛЕНИЯ", "NOTIFICACIONES", "NOTIFICAÇÕES", "NACHRICHTEN", "NOTIFICHE", "","",""};
			// Text explaining why the game asks to send local notifications, per language id.
			// Indices 7 to 9 are empty.
			c_UIText.m_notificationExplainer=new String[]{
				  "You can collect free coins if you launch this game daily. If you would like to be notified when the coins are ready, please allow this game to create local notifications."
				, "Vous pouvez collecter des pièces gratuites si vous lancez ce jeu quotidiennement. Si vous souhaitez être averti lorsque les pièces sont prêtes, autorisez ce jeu à créer des notifications locales."
				, "Вы можете собирать бесплатные монеты, если будете ежедневно запускать эту игру. Если Вы хотите получать уведомления о готовности монет, разрешите этой игре создавать локальные уведомления."
				, "Puedes conseguir monedas gratis si lanzas este juego a diario. Si desea recibir una notificación cuando las monedas están listos, por favor permita que este juego para crear notificaciones locales."
				, "Podes recolher moedas grátis se iniciares este jogo diariamente. Se quiseres ser notificado quando as moedas estiverem prontas, permite que este jogo crie notificações locais."
				, "Sie können kostenlose Münzen sammeln, wenn Sie dieses Spiel täglich starten. Wenn Sie benachrichtigt werden möchten, wenn die Münzen bereit sind, erlauben Sie bitte diesem Spiel, lokale Benachrichtigungen zu erstellen."
				, "È possibile raccogliere monete gratuite se si lancia questo gioco ogni giorno. Se volete essere avvisati quando le monete sono pronte, consentite a questo gioco di creare notifiche locali."
				, "", "", ""};
			/*LetterTile*/
			c_ImageManager.m_COLOR_LETTER_TILE_TEXT_REGULAR=c_UIGraphics.m_COLOR_W_LIGHT_BLUE;
			c_ImageManager.m_COLOR_ERASE_WORD_BUTTON=c_UIGraphics.m_COLOR_W_LIGHT_BLUE;
			c_ImageManager.m_COLOR_LETTER_TILE_TEXT_PURCHASED=c_ImageManager.m_COLOR_LOGO_PURPLE;
			c_ImageManager.m_COLOR_LETTER_TILE_BG_SELECTED=c_ImageManager.m_COLOR_LOGO_PURPLE;
			/* DistanceIndicator */
			c_UIGraphics.m_COLOR_GREY_192=new int[]{192,192,192};
			c_UIGraphics.m_COLOR_W_LIGHT_GREEN=new int[]{66,161,71};
			c_UIGraphics.m_COLOR_W_RED=new int[]{230,83,37};
			// Three colours in this index order: 0 grey, 1 green, 2 red. Their components come
			// from the grey and W_ arrays built just above.
			c_ImageManager.m_COLORS_DISTANCE_INDICATOR=new int[][]{c_UIGraphics.m_COLOR_GREY_192,c_UIGraphics.m_COLOR_W_LIGHT_GREEN,c_UIGraphics.m_COLOR_W_RED};
			// Creates a new, empty map of signal receivers, so any receiver added before the reset
			// is gone after it.
			c_SignalDispatcher.m_receivers=new c_StringMap6().m_StringMap_new();
			/* Tutorial */
			c_ImageManager.m_COLOR_LOGO_GREEN=bb_uigraphics.g_rgb(46,129,104);
			c_ImageManager.m_COLOR_BG_TUTORIAL=c_ImageManager.m_COLOR_LOGO_GREEN;
			// Six tutorial steps, each an array of ten strings indexed by language id. The text
			// for steps 2, 3 and 5 has a %1 placeholder where a word is put in.
			c_TextManager.m_tutorialText=new String[][]{
					{
						"Hello!\n\nIn this game you need to build a word chain to connect the two words."
					 ,"Bonjour!\n\nDans ce jeu, vous devez construire une chaîne de mots pour connecter les deux mots."
					 ,"Привет!\n\nВ этой игре нужно построить цепочку слов, чтобы соединить два слова."
					 ,"¡Hola!\n\nEn este juego tienes que construir una cadena de palabras para conectar las dos palabras."
					 ,"Olá!\n\nNeste jogo, você precisa construir uma cadeia de palavras para conectar as duas palavras." // Portugese
					 ,"Hallo!\n\nIn diesem Spiel musst du eine Wortkette bilden, um die beiden Wörter zu verbinden." // German
					 ,"Ciao!\n\nIn questo gioco dovete costruire una catena di parole per collegare due parole." // Italian
					 ,"","",""
					},
					{
						"Each word should be different from its neighbor by the number of letters shown here."
					 ,"Chaque mot doit être différent de son voisin par le nombre de lettres indiqué ici."
					 ,"Каждое слово должно отличаться от своего соседа на указанное здесь количество букв."
					 ,"Cada palabra debe diferenciarse de su vecina en el número de letras que se indica aquí."
					 ,"Cada palavra deve ser diferente de sua vizinha pelo número de letras aqui mostrado." // Portugese
					 ,"Jedes Wort sollte sich von seinem Nachbarn um die hier angegebene Anzahl von Buchstaben unterscheiden." // German
					 ,"Ogni parola deve essere diversa da quella vicina per il numero di lettere indicato qui." // Italian
					 ,"","",""
					},
					{
						"For example, here you need to enter the word %1."
					 ,"Par exemple, ici, vous devez saisir le mot %1."
					 ,"Например, здесь нужно ввести слово %1."
					 ,"Por ejemplo, aquí debe introducir la palabra %1."
					 ,"Por exemplo, aqui você precisa digitar a palavra %1."// Portugese
					 ,"Hier müssen Sie zum Beispiel das Wort %1 eingeben."// German
					 ,"Ad esempio, qui è necessario inserire la parola %1."// Italian
					 ,"","",""
					}, 
					{
						"Enter the word %1 on the keyboard."
					 ,"Entrez le mot %1 sur le clavier."
					 ,"Введите на клавиатуре слово %1."
					 ,"Introduzca la palabra %1 en el teclado."
					 ,"Digite a palavra %1 no teclado."// Portugese
					 ,"Geben Sie das Wort %1 über die Tastatur ein."// German
					 ,"Digitare la parola %1 sulla tastiera."// Italian
					 ,"","",""
					}, 
					{
						"Excellent!\n\nIf you cannot find the word, tap here and one word will be revealed for you."
					 ,"Excellent!\n\nSi vous ne trouvez pas le mot, tapez ici et un mot sera révélé pour vous."
					 ,"Отлично!\n\nЕсли вы не можете найти слово, нажмите здесь, и одно слово будет открыто."
					 ,"¡Excelente!\n\nSi no encuentra la palabra, pulse aquí y se le revelará una palabra."
					 ,"Excelente!\n\nSe você não encontrar a palavra, toque aqui e uma palavra será revelada para você." // Portugese
					 ,"Ausgezeichnet!\n\nWenn Sie das Wort nicht finden können, tippen Sie hier und ein Wort wird angezeigt."// German
					 ,"Eccellente!\n\nSe non riuscite a trovare la parola, toccate qui e una parola verrà rivelata."// Italian
					 ,"","",""
					},
					{
						"The next word is %1. You can now finish the puzzle.\n\nGood luck!"
					 ,"Le prochain mot est %1. Vous pouvez maintenant terminer le puzzle.\n\nBonne chance!"
					 ,"Следующее слово - %1. Теперь вы можете закончить головоломку.\n\nУдачи!" 
					 ,"La siguiente palabra es %1. Ya puedes terminar el puzzle.\n\n¡Buena suerte!"
					 ,"A próxima palavra é %1. Agora você pode terminar o quebra-cabeça.\n\nSorte boa!" // Portugese
					 ,"Das nächste Wort ist %1. Du kannst das Rätsel jetzt beenden.\n\nViel Glück!"
					 ,"La prossima parola è %1. Ora potete finire il puzzle.\n\nBuona fortuna!"
					 ,"","",""
					} 
				}; 
			// Holds seven entries, for language ids 0 to 6. Most other per-language arrays here
			// have ten.
			c_UIText.m_tapToContinue=new String[]{"tap to continue","appuyez pour continuer","нажмите для продолжения","toque para continuar","toque para continuar","tippen Sie, um fortzufahren","toccare per continuare"};
			c_UIText.m_tapToPlay=new String[]{"tap to play","appuyez pour jouer","нажмите, чтобы играть","toque para jugar","toque para jogar","zum Abspielen tippen","toccare per giocare","","",""};
			c_UIText.m_reset=new String[]{"RESET","RESET","ОЧИСТИТЬ","RESET","RESETAR","ZURÜCKSTELLEN","RESET","重置","リセット","재설정"};
			c_TextManager.m_resetInvitation=new String[]{
					"You have finished this game. If you want, you can reset your progress and play again from the start."
					,"Vous avez terminé ce jeu. Si vous le souhaitez, vous pouvez réinitialiser votre progression et jouer à nouveau depuis le début."
					,"Вы завершили эту игру. Если хотите, вы можете сбросить свой прогресс и сыграть заново с самого начала."
					,"Has terminado este juego. Si quieres, puedes reiniciar tu progreso y volver a jugar desde el principio."
					,"Você terminou este jogo. Se você quiser, você pode reiniciar seu progresso e jogar novamente desde o início."
					,"Sie haben dieses Spiel beendet. Wenn du willst, kannst du deinen Fortschritt zurücksetzen und noch einmal von vorne spielen."
					,"Avete terminato il gioco. Se volete, potete resettare i vostri progressi e giocare di nuovo dall'inizio."
					,"","",""
					};
			/*DialogBox*/ c_UIText.m_close=new String[]{"CLOSE","FERMER","ЗАКРЫТЬ","CERRAR","ENCERRAR","SCHLIESSEN","TERMINARE","关闭","閉じる","닫기"};
			c_ImageManager.m_COLOR_ACTION_BUTTON_2=c_ImageManager.m_COLOR_HONEY_ORANGE;
			/*Rating Invitation*/
			bb_.g_ratingInvitationShown=false;
			// Nine URI prefixes, one per market index. Index 0 is empty, and indices 1 and 3 hold
			// the same prefix.
			bb_markets.g_marketUriBase=new String[]{"","market://details?id=","amzn://apps/android?p=","market://details?id=","itms-apps://itunes.apple.com/app/id","com.bn.sdk.shop.details","","zune:navigate?appId=","samsungapps://ProductDetail/"};
			// With g_initialized false, the 31-slot function array on the next line starts with
			// every slot null, as Java sets for a new object array.
			bb_tweening.g_initialized=false;
			bb_tweening.g_TweenFunc=new c_Tweener[31];
			/* KeyboardArea */
			c_ImageManager.m_COLOR_KBD_KEY_BG_ON_HIGHLIGHT=c_ImageManager.m_COLOR_RAINBOW_BLUE;
			c_ImageManager.m_COLOR_KBD_KEY_TEXT_ON_HIGHLIGHT=c_UIGraphics.m_COLOR_WHITE;
			c_UIGraphics.m_COLOR_GREY_224=new int[]{224,224,224};
			c_ImageManager.m_COLOR_KBD_KEY_BG_OFF=c_UIGraphics.m_COLOR_GREY_224;
			c_ImageManager.m_COLOR_KBD_KEY_TEXT_OFF=c_UIGraphics.m_COLOR_GREY_248;
			// Praise messages per language id. Rows have different lengths: the en row has four
			// entries and the es row has five. Any count of choices therefore depends on the
			// language.
			c_UIText.m_bravoText=new String[][]{
					{"Excellent!","Perfect!","Well done!","Good job!"},
					{"Excellent!","Parfait!","Félicitations!","Bravo!"},
					{"Отлично!","Замечательно!","Успех!","Браво!"},
					{"¡Excelente!","¡Correcto!","¡Perfecto!","¡Muy bien!","¡Qué bien!"},
					{"Excelente!","Correto!","Perfeito!","Muito bem!","Bravo!"},
					{"Ausgezeichnet!","Richtig!","Perfekt!","Gut gemacht!","Good job!"},
					{"Eccellente!","Perfetto!","Congratulazione!","Brava!" }
					,{"太棒了！","完美！","很好！","不错！"}
					,{"素晴らしい！","パーフェクト！","お見事！","よくできました！"}
					,{"멋집니다!","완벽합니다!","잘했습니다!","우수합니다!"}
				};
			// Number of bonus coins given for a puzzle, as set here.
			c_Data.m_puzzleBonus=5;
			c_UIText.m_hint=new String[]{"hint","indice","помощь","pista","pista","Hinweis","indizio","提示","ヒント","힌트"};
			// Asks permission to erase entered words before one is revealed. Indices 7 to 9 are
			// empty.
			c_TextManager.m_eraseWordsPermission=new String[]{"In order to give you a word, I need to erase some of the words you've entered. May I proceed?"
				,"Afin de vous donnez un mot, je dois effacer certains mots que vous avez déjà entrés. Puis-je procéder?"
				,"Чтобы дать вам слово, мне нужно стереть некоторые из введенных вами слов. Могу ли я продолжить?"
				,"Para poder darte una palabra, tengo que borrar algunas de las que has introducido. ¿Puedo proceder?"
				,"Para poder dar-lhe uma palavra, preciso apagar algumas das palavras que você inseriu. Posso prosseguir?"
				,"Um Ihnen ein Wort geben zu können, muss ich einige der von Ihnen eingegebenen Wörter löschen. Darf ich fortfahren?"
				,"Per poterle dare una parola, devo cancellare alcune delle parole che ha inserito. Posso procedere?"
				,"","",""
				};
			c_UIText.m_allow=new String[]{"ALLOW","PERMETTRE","РАЗРЕШИТЬ","PERMITIR","PERMITIR","ERLAUBEN","PERMETTERE","允许","許可する","허용하다"};
			c_UIText.m_cancel=new String[]{"CANCEL","ANNULER","ОТМЕНИТЬ","ANULAR","CANCELAR","KÜNDIGEN","CANCELLARE","取消","キャンセルする","취소"};
			/* RatingInvitation */
			bb_.g_packageId=new String[]{"", 
				"com.valritor.betweenwords", "com.valritor.betweenwords", "com.valritor.betweenwords", "", 
				"", 
				"", 
				"", "" 
				};
			// First part of the rating prompt. m_rateInvitationWithCoins (with its %1 coin count)
			// or m_rateInvitationFree supplies the second part. All three are indexed by language
			// id.
			c_UIText.m_rateInvitationStart=new String[]{"If you like this game,\nplease rate it"
				,"Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion"
				,"Если игра понравилась, напиши отзыв"
				,"Si les gusta este juego, por favor, denos su opinión" 
				,"Se você curte esse jogo, por favor avalie"
				,"Wenn Ihnen dieses Spiel spass macht, bewerten Sie es"
				,"Se ti piace questo gioco,\nper favore dacci il tuo commento"
				,"如果您喜欢这个游戏，\n请为它评分" 
				,"このゲームをお楽しみいただけましたら、\n評価をお願いいたします"
				,"이 게임이 마음에 드시면, 평가해 주세요"
				};
			c_UIText.m_rateInvitationWithCoins=new String[]{
				 "\nand receive\nextra %1 coins."
				,"\net recevez\n%1 pièces de plus."
				," и получи %1 монет!"  
				," y reciben %1 monedas suplementarias."
				," e receba %1 créditos extras."
				," und erhalten Sie %1 extra Münzen."
				," e ricevere un extra di %1 monete."
				,"\n并获得额外的%1个硬币。"
				,"\n評価いただくと、\nコインを%1枚獲得していただけます"
				," 그리고 추가 %1개의 코인을 받을 수 있습니다."
				};
			c_UIText.m_rateInvitationFree=new String[]{
				 ".\nYour opinion matters!"
				,".\nVotre opinion est important!"
				,".\nТвое мнение очень важно!" 
				,".\n¡Su opinión es muy importante!"
				,".\nSua opinião é importante!"
				,".\nIhre Meinung ist uns wichtig!"
				,".\nLa tua opinione è importante!"
				,"。\n您的意见很重要！"
				,"また是非、\n皆様のご意見をお聞かせください"
				,". 여러분의 의견은 소중합니다!"
				};
			c_UIText.m_rate=new String[]{"RATE","CRITIQUER","ОТЗЫВ","CRITICAR","AVALIAR","BEWERTEN","CRITICARE","评分","評価する","평가"};
			c_UIText.m_success=new String[]{"SUCCESS","SUCCÈS","УСПЕШНО","ÉXITO","PARABÉNS","ERFOLG","SUCCESSO","成功","成功しました","성공"};
			/* InAppPurchase purchase messages */
			c_UIText.m_iapMsg=new String[][]{
					{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}
					,{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}
					,{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}
					,{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}
					,{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}
					,{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}
					,{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}
					,{"感谢您的购买", "购买已取消", "服务不可用", "应用内购买已被禁用", "购买请求错误"}
					,{"ご購入ありがとうございます", "購入がキャンセルされました", "サービスをご利用いただけません", "アプリ内購入は無効に設定されています", "購入リクエスト エラー"}
					,{"구매해주셔서 감사합니다.", "구매가 취소됩니다.", "서비스를 사용할 수 없습니다", "인앱 구매를 사용할 수 없습니다", "구매 요청 오류"}
					};
			bb_.g_SOUND_FOR_INAPP=2;
			c_UIText.m_cancelled=new String[]{"CANCELLED","ANNULER","ОТМЕНА","ANULAR","CANCELADO","STORNIERT","ANNULLATO","已取消","キャンセルされました","취소"};
			c_UIText.m_error=new String[]{"ERROR","ERREUR","ОШИБКА","ERROR","ERRO","FEHLER","ERRORE","错误","エラー","오류"};
			// %1 marks where the word goes. Indices 7 to 9 are empty, so those languages have no
			// text for this message.
			c_TextManager.m_wordUsed=new String[]{"The word %1 is already used","Le mot %1 est déjà utilisé","Слово %1 уже используется","La palabra %1 ya está utilizada","A palavra %1 já é utilizada","Das Wort %1 wird bereits verwendet","La parola %1 è già utilizzata","","",""};
			/*%1 is the unknown word that was entered*/
			c_TextManager.m_unknownWord=new String[]{"%1 is not the word I am looking for","%1 n'est pas le mot que je recherche","%1 - это не то слово, которое тут нужно","%1 no es la palabra que busco","%1 não é a palavra que eu procuro","%1 ist nicht das Wort, das ich suche","%1 non è la parola che sto cercando","","",""};
			c_TextManager.m_wrongLetterDistance=new String[]{"The number of changed letters is not as expected", "Le nombre de lettres modifiées n'est pas celui attendu", "Количество измененных букв не соответствует ожиданиям", "El número de letras cambiadas no es el esperado", "O número de letras alteradas não é o esperado", "Die Anzahl der geänderten Buchstaben ist nicht wie erwartet", "Il numero di lettere modificate non è quello previsto", "", "", "" };
			/* Cost of a revealed word */
			c_Data.m_wordCost=50;
			c_TextManager.m_revealed=new String[]{"Revealed word is %1", "Le mot révélé est %1", "Раскрыто слово %1", "Palabra revelada es %1", "Palavra revelada é %1", "Das geoffenbarte Wort ist %1", "La parola rivelata è %1", "", "", "" };
			/*Tweener*/
			bb_tweening.g_Bounce=1.70158f;
			bb_tweening.g_Power=1.0f;
			bb_tweening.g_Amplitude=1.0f;
			// Network ads start disabled. Like the other flags here, it is reset whenever bbInit
			// runs.
			bb_.g_isNetworkAdsEnabled=false;
			return 0;
		}
}
