/*
 * Builds and runs a single Kawa-based App Inventor screen that lets the user take or pick a photo
 * and then tap a canvas to stamp a kiss sprite and play a sound on it. run(CallContext) declares
 * everything: it either applies properties and handlers at once, when the runtime reports a REPL,
 * or queues component descriptors, events and deferred thunks in list fields. $define then replays
 * those queues in a fixed order: it registers events, binds global variables, forces the deferred
 * screen properties, creates every component, runs the init thunks and calls each component's
 * Initialize. Events later come back through dispatchEvent, which finds the handler by name in the
 * form environment and invokes it, sending any failure to processException. Two arrangements act
 * as views: VerticalArrangement1 is the menu and VerticalArrangement2 holds the canvas, and the
 * handlers swap their Visible flags.
 */
package valvadex.ai_kalyan2642.KissMe;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android Form for the screen and as a Kawa module body; run() executes the
 * module body, and the ModuleMethod fields let Scheme code call the Java methods below.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null at the start of run(CallContext) and assigned to this in $define only after
     * run() returns, so it stays null while the component declarations execute.
     */
    public static Screen1 Screen1;
    /**
     * Static slots that the constructor fills with index-numbered ModuleMethods. run passes most
     * of them to addToComponents or addComponentWithinRepl as init thunks and wraps lambda$Fn2 in
     * a Promise. $define uses lambda$Fn1 as the value thunk of *the-null-value*. Because the slots
     * are static, building another Screen1 overwrites them for every instance.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Interned symbols that name components, properties, events, handler keys and coercion types.
     * The form environment and the runtime property calls are keyed by these exact spellings, so
     * renaming one without its counterpart breaks the lookup.
     */
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_CLOSE_BRACKET;
    static final SimpleSymbol SYM_RESULT_INDICATOR;
    static final SimpleSymbol SYM_FAILURE;
    static final SimpleSymbol SYM_RETURN_TAG_ENDER;
    static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
    static final SimpleSymbol SYM_OPEN_BRACKET;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_PROCESS_EXCEPTION;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    /**
     * Fully qualified class names that are passed as component types. On the non-REPL path,
     * $define hands them to Invoke.make, which instantiates the class with the container as its
     * constructor argument. The _REPL twins hold the same names for addComponentWithinRepl.
     */
    static final FString TYPE_ORIENTATION_SENSOR1;
    static final FString TYPE_ORIENTATION_SENSOR1_REPL;
    static final FString TYPE_NOTIFIER1;
    static final FString TYPE_NOTIFIER1_REPL;
    static final FString TYPE_ACTIVITY_STARTER1;
    static final SimpleSymbol SYM_DATA_TYPE;
    static final SimpleSymbol SYM_ACTION;
    static final SimpleSymbol SYM_ACTIVITY_STARTER1;
    static final FString TYPE_ACTIVITY_STARTER1_REPL;
    static final FString TYPE_PLAYER1;
    static final SimpleSymbol SYM_SOURCE;
    static final FString TYPE_PLAYER1_REPL;
    static final SimpleSymbol SYM_AFTER_PICTURE;
    static final SimpleSymbol SYM_CAMERA1_AFTER_PICTURE_HANDLER;
    static final FString TYPE_CAMERA1;
    static final FString TYPE_CAMERA1_REPL;
    static final FString TYPE_LABEL1;
    static final IntNum NUM_LABEL1_TEXT_COLOR;
    static final IntNum NUM_ONE;
    static final SimpleSymbol SYM_FONT_TYPEFACE;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final SimpleSymbol SYM_LABEL1;
    static final FString TYPE_LABEL1_REPL;
    static final SimpleSymbol SYM_AFTER_PICKING;
    static final SimpleSymbol SYM_IMAGE_PICKER1_AFTER_PICKING_HANDLER;
    static final SimpleSymbol SYM_SELECTION;
    static final SimpleSymbol SYM_CLEAR;
    static final FString TYPE_IMAGE_PICKER1;
    static final SimpleSymbol SYM_IMAGE_PICKER1;
    static final FString TYPE_IMAGE_PICKER1_REPL;
    static final SimpleSymbol SYM_BUTTON1_CLICK_HANDLER;
    static final SimpleSymbol SYM_TAKE_PICTURE;
    static final SimpleSymbol SYM_CAMERA1;
    static final FString TYPE_BUTTON1;
    static final SimpleSymbol SYM_BUTTON1;
    static final FString TYPE_BUTTON1_REPL;
    static final FString TYPE_VERTICAL_ARRANGEMENT1;
    static final IntNum NUM_VERTICAL_ARRANGEMENT1_HEIGHT;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final FString TYPE_VERTICAL_ARRANGEMENT1_REPL;
    static final SimpleSymbol SYM_BUTTON4_CLICK_HANDLER;
    static final SimpleSymbol SYM_TEXT_TYPE;
    /**
     * Argument-type lists that callComponentMethod and callYailPrimitive use to coerce each
     * argument, one entry per argument in order.
     */
    static final PairWithPosition TEXT_TEXT_TEXT_TYPES;
    static final SimpleSymbol SYM_SAVE;
    static final SimpleSymbol SYM_SHOW_MESSAGE_DIALOG;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final FString TYPE_BUTTON4;
    static final SimpleSymbol SYM_BUTTON4;
    static final FString TYPE_BUTTON4_REPL;
    static final FString TYPE_LABEL2;
    static final IntNum NUM_LABEL2_TEXT_COLOR;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_LABEL2;
    static final FString TYPE_LABEL2_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BUTTON2_CLICK_HANDLER;
    static final FString TYPE_BUTTON2;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_IMAGE;
    static final SimpleSymbol SYM_BUTTON2;
    static final FString TYPE_BUTTON2_REPL;
    static final FString TYPE_HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
    static final FString TYPE_HORIZONTAL_ARRANGEMENT1_REPL;
    static final FString TYPE_KISS_SPRITE;
    static final IntNum NUM_ZERO;
    static final SimpleSymbol SYM_PICTURE;
    static final FString TYPE_KISS_SPRITE_REPL;
    static final SimpleSymbol SYM_TOUCH_DOWN;
    static final SimpleSymbol SYM_KISS_CANVAS_TOUCH_DOWN_HANDLER;
    static final SimpleSymbol SYM_START;
    static final SimpleSymbol SYM_PLAYER1;
    static final SimpleSymbol SYM_NUMBER;
    static final PairWithPosition NUMBER_NUMBER_TYPES_HEADING;
    static final SimpleSymbol SYM_ANGLE;
    static final SimpleSymbol SYM_ORIENTATION_SENSOR1;
    static final SimpleSymbol SYM_HEADING;
    static final PairWithPosition NUMBER_NUMBER_TYPES_Y;
    static final IntNum NUM_SIXTY;
    static final SimpleSymbol SYM_Y;
    static final PairWithPosition NUMBER_NUMBER_TYPES_X;
    static final IntNum NUM_NINETY;
    static final SimpleSymbol SYM_X;
    static final SimpleSymbol SYM_KISS_SPRITE;
    static final FString TYPE_KISS_CANVAS;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_KISS_CANVAS;
    static final FString TYPE_KISS_CANVAS_REPL;
    static final FString TYPE_VERTICAL_ARRANGEMENT2;
    static final IntNum NUM_FILL_PARENT;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum NUM_THREE;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final FString TYPE_VERTICAL_ARRANGEMENT2_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_SCREEN1_BACK_PRESSED_HANDLER;
    static final PairWithPosition ANY_ANY_TYPES;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN1_INITIALIZE_HANDLER;
    static final SimpleSymbol SYM_VISIBLE;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_SCROLLABLE;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
    static final SimpleSymbol SYM_ICON;
    static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
    static final SimpleSymbol SYM_BACKGROUND_IMAGE;
    static final IntNum NUM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET;
    static final SimpleSymbol SYM_SHOW;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_MAKE_TEXT;
    /**
     * Toast is reached only reflectively, through Invoke.invokeStatic in processException, so this
     * constant is the only direct reference to the class.
     */
    static final Class TOAST_CLASS;
    static final SimpleSymbol SYM_REPL;
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Per-thread dynamic locations for the REPL message markers. processException reads all of
     * them, and an unbound one raises UnboundLocationException instead of returning a default.
     */
    static final Location loc$$Stopen$Mnbracket$St;
    static final Location loc$$Stblock$Mnid$Mnindicator$St;
    static final Location loc$$Streturn$Mntag$Mnender$St;
    static final Location loc$$Stfailure$St;
    static final Location loc$$Stresult$Mnindicator$St;
    static final Location loc$$Stclose$Mnbracket$St;
    /**
     * Set to FALSE in run(CallContext). Nothing in the shown methods reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are filled by name through SlotSet in $define, using the component symbol
     * as the field name. Each field name must therefore match its symbol exactly, including the
     * lower-case kissSprite, or the reflective set fails.
     */
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public Button Button2;
    public Button Button4;
    public Camera Camera1;
    public HorizontalArrangement HorizontalArrangement1;
    public ImagePicker ImagePicker1;
    public Canvas KissCanvas;
    public Label Label1;
    public Label Label2;
    public Notifier Notifier1;
    public OrientationSensor OrientationSensor1;
    public Player Player1;
    public VerticalArrangement VerticalArrangement1;
    public VerticalArrangement VerticalArrangement2;
    /**
     * Queue of four-element descriptors (container, type, name, init thunk), built newest-first by
     * addToComponents and reversed by $define before use.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs, newest first. $define registers each pair for delegation
     * without reversing the list.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises or thunks that $define forces after the global variables are bound and before any
     * component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the screen name and handler keys such as Button1$Click to their
     * objects. It backs both dispatchEvent's identity check and its handler lookup.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables bound by addToGlobalVarEnvironment. It is named after the screen with
     * a -global-vars suffix.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public ImageSprite kissSprite;
    /**
     * Scheme-callable wrappers around the form's Java methods. Each is built in the constructor
     * with its own index on a shared frame, so that index selects which method runs when Scheme
     * applies the wrapper.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod KissCanvas$TouchDown;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod ImagePicker1$AfterPicking;
    public final ModuleMethod Camera1$AfterPicture;

    static {
        // Any failure while building the constants is rethrown unchecked, so it surfaces as a
        // class-initialization failure of Screen1 rather than leaving a half-filled constant set.
        try {
            // readResolve returns the shared interned symbol for this name, so these constants are
            // the same objects the runtime uses and can be compared by identity.
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            SYM_RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            SYM_FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            SYM_RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            SYM_BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            SYM_OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation")
                    .readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment")
                    .readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment")
                    .readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment")
                    .readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            TYPE_ORIENTATION_SENSOR1 = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            TYPE_ORIENTATION_SENSOR1_REPL = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            TYPE_NOTIFIER1 = new FString("com.google.appinventor.components.runtime.Notifier");
            TYPE_NOTIFIER1_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            TYPE_ACTIVITY_STARTER1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_DATA_TYPE = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
            SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            SYM_ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            TYPE_ACTIVITY_STARTER1_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            TYPE_PLAYER1 = new FString("com.google.appinventor.components.runtime.Player");
            SYM_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            TYPE_PLAYER1_REPL = new FString("com.google.appinventor.components.runtime.Player");
            SYM_AFTER_PICTURE = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
            SYM_CAMERA1_AFTER_PICTURE_HANDLER = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
            TYPE_CAMERA1 = new FString("com.google.appinventor.components.runtime.Camera");
            TYPE_CAMERA1_REPL = new FString("com.google.appinventor.components.runtime.Camera");
            TYPE_LABEL1 = new FString("com.google.appinventor.components.runtime.Label");
            // Two-word bignum {0xFFFFFFFF, 0}, i.e. the unsigned colour value 0xFFFFFFFF
            NUM_LABEL1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            NUM_ONE = IntNum.make(1);
            SYM_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            TYPE_LABEL1_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            SYM_IMAGE_PICKER1_AFTER_PICKING_HANDLER = (SimpleSymbol) new SimpleSymbol("ImagePicker1$AfterPicking")
                    .readResolve();
            SYM_SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            SYM_CLEAR = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            TYPE_IMAGE_PICKER1 = new FString("com.google.appinventor.components.runtime.ImagePicker");
            SYM_IMAGE_PICKER1 = (SimpleSymbol) new SimpleSymbol("ImagePicker1").readResolve();
            TYPE_IMAGE_PICKER1_REPL = new FString("com.google.appinventor.components.runtime.ImagePicker");
            SYM_BUTTON1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            SYM_TAKE_PICTURE = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
            SYM_CAMERA1 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
            TYPE_BUTTON1 = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            TYPE_BUTTON1_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TYPE_VERTICAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            // Fixed height for the menu arrangement, applied by its init thunks together with
            // fill-parent width.
            NUM_VERTICAL_ARRANGEMENT1_HEIGHT = IntNum.make(350);
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            TYPE_VERTICAL_ARRANGEMENT1_REPL = new FString(
                    "com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_BUTTON4_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            TEXT_TEXT_TEXT_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE,
                    PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    434191),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    434186),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    434179);
            SYM_SAVE = (SimpleSymbol) new SimpleSymbol("Save").readResolve();
            SYM_SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            TYPE_BUTTON4 = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            TYPE_BUTTON4_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TYPE_LABEL2 = new FString("com.google.appinventor.components.runtime.Label");
            // Two-word bignum {0xFFFFFFFF, 0}, i.e. the unsigned colour value 0xFFFFFFFF
            NUM_LABEL2_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            TYPE_LABEL2_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BUTTON2_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            TYPE_BUTTON2 = new FString("com.google.appinventor.components.runtime.Button");
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            TYPE_BUTTON2_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TYPE_HORIZONTAL_ARRANGEMENT1 = new FString(
                    "com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            TYPE_HORIZONTAL_ARRANGEMENT1_REPL = new FString(
                    "com.google.appinventor.components.runtime.HorizontalArrangement");
            TYPE_KISS_SPRITE = new FString("com.google.appinventor.components.runtime.ImageSprite");
            NUM_ZERO = IntNum.make(0);
            SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            TYPE_KISS_SPRITE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            SYM_KISS_CANVAS_TOUCH_DOWN_HANDLER = (SimpleSymbol) new SimpleSymbol("KissCanvas$TouchDown")
                    .readResolve();
            SYM_START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            SYM_PLAYER1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each PairWithPosition is a coercion-type list that also carries a source name and
            // position, which error reports can point at. Only the symbols in the car slots affect
            // coercion.
            NUMBER_NUMBER_TYPES_HEADING = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    270348),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    270339);
            SYM_ANGLE = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
            SYM_ORIENTATION_SENSOR1 = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
            SYM_HEADING = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            NUMBER_NUMBER_TYPES_Y = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    245772),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    245763);
            NUM_SIXTY = IntNum.make(60);
            SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            NUMBER_NUMBER_TYPES_X = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty,
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    221196),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    221187);
            NUM_NINETY = IntNum.make(90);
            SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            SYM_KISS_SPRITE = (SimpleSymbol) new SimpleSymbol("kissSprite").readResolve();
            TYPE_KISS_CANVAS = new FString("com.google.appinventor.components.runtime.Canvas");
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_KISS_CANVAS = (SimpleSymbol) new SimpleSymbol("KissCanvas").readResolve();
            TYPE_KISS_CANVAS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            TYPE_VERTICAL_ARRANGEMENT2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            // Fill-parent sentinel, passed as the Width or Height of the arrangements and the
            // canvas so that they take the size of their container.
            NUM_FILL_PARENT = IntNum.make(-2);
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            NUM_THREE = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            TYPE_VERTICAL_ARRANGEMENT2_REPL = new FString(
                    "com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN1_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            ANY_ANY_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    106505),
                    "/tmp/1379590091447_0.5573781099156451-0/youngandroidproject/../src/valvadex/ai_exampleuser/KissMe/Screen1.yail",
                    106499);
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN1_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            NUM_BACKGROUND_COLOR = IntNum.make(16777215);
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            TOAST_CLASS = Toast.class;
            SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
            // Each call gets the thread-local location named by the marker symbol with no property
            // key. The value is resolved on each get(), so it reflects whatever the current thread
            // has bound at that moment.
            loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
            loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
            loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
            loc$$Stfailure$St = ThreadLocation.getInstance(SYM_FAILURE, null);
            loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
            loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Module body that declares the screen. $result receives the values returned by the REPL-path
     * calls, and run() points it at a discarding consumer. Every component, handler and event is
     * declared with the same two-way test on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. A non-FALSE
     * value means act on the live REPL form now; FALSE means queue the action for $define.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module is looked up and run before any of its static fields are read, so its
        // REPL flag and helpers exist. A module that is not a Runnable is reported as a WrongType
        // naming Runnable.run.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the screen symbol, giving "Screen1" and
        // "Screen1-global-vars". Every later addToFormEnvironment call depends on this environment
        // having been created here.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        global$Mnvar$Mnenvironment = Environment.make(
                strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = SYM_SCREEN1;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The repl binding starts as FALSE, and processException reads it to choose between REPL
        // console output and the end-application alert.
        addToFormEnvironment(SYM_REPL, Boolean.FALSE);
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // In the REPL the screen properties are set at once on the live form, and only the Title
        // call's value is written to $result. Otherwise the same settings are wrapped in a Promise
        // around lambda$Fn2 and applied when $define forces it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, NUM_BACKGROUND_COLOR, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "kissme.jpg", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "kissicon.png", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "zoom", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.FALSE, SYM_BOOLEAN);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Kiss Me", SYM_TEXT_TYPE),
                    $result);
        } else {
            addToFormDoAfterCreation(new Promise(lambda$Fn2));
        }
        // Each handler is bound under its full name, such as Screen1$Initialize, so that
        // lookupHandler can later find it from a component name and an event name. In the REPL it
        // goes into the runtime's current form; otherwise it goes into this form's environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE_HANDLER, Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_SCREEN1_INITIALIZE_HANDLER, Screen1$Initialize);
        }
        // In the REPL the event is delegated at once to the runtime's current form. Otherwise the
        // pair is queued and registered against this form by $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_BACK_PRESSED_HANDLER, Screen1$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN1_BACK_PRESSED_HANDLER, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(SYM_SCREEN1, SYM_BACK_PRESSED);
        }
        // Components are declared parent first: VerticalArrangement2, then KissCanvas inside it,
        // then kissSprite inside the canvas, and so on. $define creates them in this order and
        // finds each container by name, so moving a child above its container leaves the child
        // with no container object.
        VerticalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_VERTICAL_ARRANGEMENT2_REPL,
                    SYM_VERTICAL_ARRANGEMENT2, lambda$Fn3), $result);
        } else {
            // The non-REPL path uses a different lambda from the REPL path (Fn4 here, Fn3 above).
            // Each component declaration follows this pairing.
            addToComponents(SYM_SCREEN1, TYPE_VERTICAL_ARRANGEMENT2, SYM_VERTICAL_ARRANGEMENT2, lambda$Fn4);
        }
        KissCanvas = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, TYPE_KISS_CANVAS_REPL,
                    SYM_KISS_CANVAS, lambda$Fn5), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, TYPE_KISS_CANVAS, SYM_KISS_CANVAS, lambda$Fn6);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_KISS_CANVAS_TOUCH_DOWN_HANDLER, KissCanvas$TouchDown);
        } else {
            addToFormEnvironment(SYM_KISS_CANVAS_TOUCH_DOWN_HANDLER, KissCanvas$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "KissCanvas", "TouchDown");
        } else {
            addToEvents(SYM_KISS_CANVAS, SYM_TOUCH_DOWN);
        }
        // The sprite's container is KissCanvas, declared just above, so the canvas must already be
        // created when the sprite is built.
        kissSprite = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_KISS_CANVAS, TYPE_KISS_SPRITE_REPL, SYM_KISS_SPRITE,
                    lambda$Fn7), $result);
        } else {
            addToComponents(SYM_KISS_CANVAS, TYPE_KISS_SPRITE, SYM_KISS_SPRITE, lambda$Fn8);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2,
                    TYPE_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, lambda$Fn9), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, TYPE_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1,
                    lambda$Fn10);
        }
        Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON2_REPL,
                    SYM_BUTTON2, lambda$Fn11), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON2, SYM_BUTTON2, lambda$Fn12);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK_HANDLER, Button2$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON2_CLICK_HANDLER, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
                    "Click");
        } else {
            addToEvents(SYM_BUTTON2, SYM_CLICK);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL2_REPL,
                    SYM_LABEL2, lambda$Fn13), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_LABEL2, SYM_LABEL2, lambda$Fn14);
        }
        Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON4_REPL,
                    SYM_BUTTON4, lambda$Fn15), $result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, TYPE_BUTTON4, SYM_BUTTON4, lambda$Fn16);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON4_CLICK_HANDLER, Button4$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON4_CLICK_HANDLER, Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
                    "Click");
        } else {
            addToEvents(SYM_BUTTON4, SYM_CLICK);
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_VERTICAL_ARRANGEMENT1_REPL,
                    SYM_VERTICAL_ARRANGEMENT1, lambda$Fn17), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_VERTICAL_ARRANGEMENT1, SYM_VERTICAL_ARRANGEMENT1, lambda$Fn18);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_BUTTON1_REPL,
                    SYM_BUTTON1, lambda$Fn19), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_BUTTON1, SYM_BUTTON1, lambda$Fn20);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK_HANDLER, Button1$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON1_CLICK_HANDLER, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(SYM_BUTTON1, SYM_CLICK);
        }
        ImagePicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_IMAGE_PICKER1_REPL,
                    SYM_IMAGE_PICKER1, lambda$Fn21), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_IMAGE_PICKER1, SYM_IMAGE_PICKER1, lambda$Fn22);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_IMAGE_PICKER1_AFTER_PICKING_HANDLER, ImagePicker1$AfterPicking);
        } else {
            addToFormEnvironment(SYM_IMAGE_PICKER1_AFTER_PICKING_HANDLER, ImagePicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ImagePicker1", "AfterPicking");
        } else {
            addToEvents(SYM_IMAGE_PICKER1, SYM_AFTER_PICKING);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, TYPE_LABEL1_REPL,
                    SYM_LABEL1, lambda$Fn23), $result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_LABEL1, SYM_LABEL1, lambda$Fn24);
        }
        // Camera1, Notifier1 and OrientationSensor1 pass FALSE instead of an init thunk. $define's
        // init pass skips any FALSE entry, so these components keep their default properties.
        Camera1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_CAMERA1_REPL, SYM_CAMERA1,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_CAMERA1, SYM_CAMERA1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CAMERA1_AFTER_PICTURE_HANDLER, Camera1$AfterPicture);
        } else {
            addToFormEnvironment(SYM_CAMERA1_AFTER_PICTURE_HANDLER, Camera1$AfterPicture);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1",
                    "AfterPicture");
        } else {
            addToEvents(SYM_CAMERA1, SYM_AFTER_PICTURE);
        }
        Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_PLAYER1_REPL, SYM_PLAYER1,
                    lambda$Fn25), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_PLAYER1, SYM_PLAYER1, lambda$Fn26);
        }
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_ACTIVITY_STARTER1_REPL,
                    SYM_ACTIVITY_STARTER1, lambda$Fn27), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_ACTIVITY_STARTER1, SYM_ACTIVITY_STARTER1, lambda$Fn28);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_NOTIFIER1_REPL, SYM_NOTIFIER1,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_NOTIFIER1, SYM_NOTIFIER1, Boolean.FALSE);
        }
        OrientationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TYPE_ORIENTATION_SENSOR1_REPL,
                    SYM_ORIENTATION_SENSOR1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TYPE_ORIENTATION_SENSOR1, SYM_ORIENTATION_SENSOR1, Boolean.FALSE);
        }
        // Called last, after every declaration has been either applied or queued.
        runtime.initRuntime();
    }

    /**
     * Applies the screen-level properties: background colour and image, close and open animations,
     * icon, portrait orientation, scrolling off and the title "Kiss Me". The last setter's result
     * is returned.
     */
    static Object lambda3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, NUM_BACKGROUND_COLOR, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "kissme.jpg", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "kissicon.png", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "zoom", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Kiss Me", SYM_TEXT_TYPE);
    }

    /**
     * Hides the canvas view as soon as the screen initializes, so the menu in VerticalArrangement1
     * is the first thing shown.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Gives the back button two steps. On the menu it closes the screen. On the canvas view it
     * hides the canvas and brings back the menu, and the screen stays open.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        Object result;
        // The Visible property is compared with TRUE through the runtime's yail-equal primitive,
        // using the any/any type list. If the comparison gives FALSE, the else branch swaps the
        // views back.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_VERTICAL_ARRANGEMENT1, SYM_VISIBLE), Boolean.TRUE),
                ANY_ANY_TYPES, "=") != Boolean.FALSE) {
            result = runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        } else {
            runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            result = runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.TRUE,
                    SYM_BOOLEAN);
        }
        return result;
    }

    /**
     * Centres the canvas arrangement's contents horizontally by the alignment code 3, then
     * stretches its width to fill the parent. The next lambda repeats the same two settings.
     */
    static Object lambda4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    static Object lambda5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Makes the canvas fill its container in both directions, so touches anywhere in the canvas
     * view reach KissCanvas$TouchDown.
     */
    static Object lambda6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_HEIGHT, NUM_FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    static Object lambda7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_HEIGHT, NUM_FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Stamps the kiss where the finger lands. Both coordinates are sanitized before use, the
     * sprite is made visible, moved, turned to follow the device, and then the player starts. The
     * sprite is hidden again each time a new photo is loaded, so it stays off until the first
     * touch on that photo.
     */
    public Object KissCanvas$TouchDown(Object x, Object y) throws Throwable {
        Object sanitizedX = runtime.sanitizeComponentData(x);
        Object sanitizedY = runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        // The sprite's X is the touch X minus 90 and its Y is the touch Y minus 60. For a touch at
        // (200, 150) the sprite goes to (110, 90), so its corner sits left of and above the
        // finger. The subtraction uses the runtime's minus primitive with number coercion.
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_X,
                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedX, NUM_NINETY), NUMBER_NUMBER_TYPES_X,
                "\u2212"), SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_Y,
                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(sanitizedY, NUM_SIXTY), NUMBER_NUMBER_TYPES_Y,
                "\u2212"), SYM_NUMBER);
        // The heading is the orientation sensor's Angle plus 90, so an Angle of 30 gives a heading
        // of 120. This turns the sprite with the device's tilt each time a touch arrives.
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_HEADING,
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.getProperty$1(SYM_ORIENTATION_SENSOR1, SYM_ANGLE), NUM_NINETY),
                NUMBER_NUMBER_TYPES_HEADING, "+"), SYM_NUMBER);
        // Starts Player1, whose Source is set to preview.mp3 by its init thunk.
        return runtime.callComponentMethod(SYM_PLAYER1, SYM_START, LList.Empty, LList.Empty);
    }

    /**
     * Gives the sprite its kiss.png picture and a starting position of X 3, Y 0. The sprite's
     * visibility is not set here; the handlers change it later.
     */
    static Object lambda8() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_PICTURE, "kiss.png", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_X, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_Y, NUM_ZERO, SYM_NUMBER);
    }

    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_PICTURE, "kiss.png", SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_X, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_Y, NUM_ZERO, SYM_NUMBER);
    }

    /**
     * Applies the alignment code 3 and fill-parent width to the toolbar row that holds the back
     * button, the label and the save button.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Turns Button2 into an image button with text alignment 0. Its click returns from the canvas
     * to the menu.
     */
    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_IMAGE, "backkiss22.png", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_ALIGNMENT, NUM_ZERO, SYM_NUMBER);
    }

    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_IMAGE, "backkiss22.png", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_ALIGNMENT, NUM_ZERO, SYM_NUMBER);
    }

    /**
     * Performs the same view swap as BackPressed does on the canvas view, but never closes the
     * screen.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Sets the toolbar label's text and colour. The colour is the two-word bignum built in the
     * static block.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "Now start Kissing", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, NUM_LABEL2_TEXT_COLOR, SYM_NUMBER);
    }

    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "Now start Kissing", SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, NUM_LABEL2_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * Gives the save button its image; its click is handled by Button4$Click.
     */
    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_IMAGE, "savekiss11.png", SYM_TEXT_TYPE);
    }

    static Object lambda17() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_IMAGE, "savekiss11.png", SYM_TEXT_TYPE);
    }

    /**
     * Saves the canvas and reports the result in a dialog. The Save call is an argument, so it
     * runs before the dialog is shown, and its return value becomes the dialog's first argument.
     * If Save throws, no dialog appears and the error reaches processException through
     * dispatchEvent.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        // The three arguments go to ShowMessageDialog in order (Save's result, the caption text
        // and the Ok button text), each coerced as text.
        return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG,
                LList.list3(runtime.callComponentMethod(SYM_KISS_CANVAS, SYM_SAVE, LList.Empty, LList.Empty),
                "Your File is Saved at..", "Ok"), TEXT_TEXT_TEXT_TYPES);
    }

    /**
     * Centres the menu arrangement both ways with code 3, fixes its height at 350 and fills the
     * parent's width.
     */
    static Object lambda18() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_THREE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, NUM_VERTICAL_ARRANGEMENT1_HEIGHT,
                SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    static Object lambda19() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_THREE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_THREE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, NUM_VERTICAL_ARRANGEMENT1_HEIGHT,
                SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, NUM_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Gives the camera button its image; the click is handled by Button1$Click.
     */
    static Object lambda20() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_IMAGE, "button4kiss1.png", SYM_TEXT_TYPE);
    }

    static Object lambda21() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_IMAGE, "button4kiss1.png", SYM_TEXT_TYPE);
    }

    /**
     * Only asks the camera for a picture. The screen changes later, when the camera raises
     * AfterPicture with the image.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_CAMERA1, SYM_TAKE_PICTURE, LList.Empty, LList.Empty);
    }

    /**
     * Gives the image picker its button image. Picking a photo raises AfterPicking.
     */
    static Object lambda22() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE_PICKER1, SYM_IMAGE, "button4kiss.png", SYM_TEXT_TYPE);
    }

    static Object lambda23() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_IMAGE_PICKER1, SYM_IMAGE, "button4kiss.png", SYM_TEXT_TYPE);
    }

    /**
     * Shows the picked photo on the canvas. It hides the menu, shows the canvas view, clears
     * earlier drawing, uses the picker's Selection as the canvas background, and hides the sprite
     * until the next touch.
     */
    public Object ImagePicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        // Clear runs before the new background is set, so marks drawn on the previous photo do not
        // carry over onto this one.
        runtime.callComponentMethod(SYM_KISS_CANVAS, SYM_CLEAR, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_BACKGROUND_IMAGE,
                runtime.getProperty$1(SYM_IMAGE_PICKER1, SYM_SELECTION), SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Styles the menu's tip label: bold, typeface code 1, alignment code 1, the tip text, and the
     * same bignum colour as the toolbar label.
     */
    static Object lambda24() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, NUM_ONE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
                "Tip: Take of Pick a photo and start kissing your screen. Made with Love by Alex Morgan",
                SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, NUM_LABEL1_TEXT_COLOR, SYM_NUMBER);
    }

    static Object lambda25() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, NUM_ONE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
                "Tip: Take of Pick a photo and start kissing your screen. Made with Love by Alex Morgan",
                SYM_TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, NUM_ONE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, NUM_LABEL1_TEXT_COLOR, SYM_NUMBER);
    }

    /**
     * Follows the same sequence as ImagePicker1$AfterPicking, but uses the camera's sanitized
     * image argument as the canvas background instead of a picker selection.
     */
    public Object Camera1$AfterPicture(Object image) throws Throwable {
        Object sanitizedImage = runtime.sanitizeComponentData(image);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.callComponentMethod(SYM_KISS_CANVAS, SYM_CLEAR, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(SYM_KISS_CANVAS, SYM_BACKGROUND_IMAGE, sanitizedImage, SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_KISS_SPRITE, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Gives Player1 its sound file, which KissCanvas$TouchDown plays on every touch.
     */
    static Object lambda26() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_SOURCE, "preview.mp3", SYM_TEXT_TYPE);
    }

    static Object lambda27() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_SOURCE, "preview.mp3", SYM_TEXT_TYPE);
    }

    /**
     * Configures ActivityStarter1 with the VIEW action and the image/png data type. Nothing in the
     * shown handlers starts it.
     */
    static Object lambda28() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW",
                SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_TYPE, "image/png", SYM_TEXT_TYPE);
    }

    static Object lambda29() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_ACTION, "android.intent.action.VIEW",
                SYM_TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER1, SYM_DATA_TYPE, "image/png", SYM_TEXT_TYPE);
    }

    /**
     * The body is empty, so every message passed in from the environment helpers, dispatchEvent
     * and $define is discarded after being formatted.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binds name to object in the form environment that run(CallContext) created. Calling this
     * before run has set form$Mnenvironment fails on the null environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns default$Mnvalue when the form environment is null or the name is unbound. Otherwise
     * it returns the bound value.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment == null || !form$Mnenvironment.isBound(name) ? default$Mnvalue
                : form$Mnenvironment.get(name);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null guard, so it requires the form environment
     * to exist. dispatchEvent calls it first, before the lookup.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but targets the global-variable environment. $define feeds it
     * each variable together with the value its thunk produced.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair, so the list ends up in reverse call order. $define
     * registers the pairs in that reversed order.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. The positions matter: $define reads the container with
     * car, the type with cadr, the name with caddr and the init thunk with cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable thunk) pair. $define reverses the list, then calls each thunk and binds
     * its result.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk. $define reverses the list and forces each entry in the order it was
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Reports a failure from a handler or from screen setup. It always passes the error to
     * ReplApplication.reportError. In the REPL it may show a toast and print a marked message.
     * Outside the REPL it opens an alert whose button reads End Application. Any throwable raised
     * inside, including a non-Throwable argument turned into WrongType, is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Throwable e;
            try {
                e = (Throwable) ex;
            } catch (ClassCastException e1) {
                throw new WrongType(e1,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        ex);
            }
            ReplApplication.reportError(e);
            // The repl binding is looked up with FALSE as the default, so an unbound name counts
            // as not being in the REPL and leads to the alert branch.
            if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
                // The toast and the console message are both skipped when toastAllowed() is false,
                // which leaves only the reportError call in the REPL case.
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) reflectively and then show() on the
                    // result. The message comes from calling getMessage on ex by name.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(
                            new Object[]{TOAST_CLASS, SYM_MAKE_TEXT, this,
                            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5}),
                            SYM_SHOW));
                    // Nine slots are joined into one string: open marker, "Problem", block-id
                    // marker, the block id "0", return-tag ender, failure marker, result marker,
                    // the exception message, close marker. Each marker is the result of calling
                    // get() on the value bound at its dynamic location.
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = loc$$Stopen$Mnbracket$St.get();
                    } catch (UnboundLocationException e1) {
                        // Before rethrowing, the missing binding's error is tagged with a source
                        // position so that the report points at the marker that was unbound. Each
                        // of the following marker reads does the same with its own position.
                        e1.setLine("/tmp/runtime925884292626062444.scm", 385, 33);
                        throw e1;
                    }
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, SYM_GET));
                    parts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
                    } catch (UnboundLocationException e1) {
                        e1.setLine("/tmp/runtime925884292626062444.scm", 387, 33);
                        throw e1;
                    }
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, SYM_GET));
                    parts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
                    } catch (UnboundLocationException e1) {
                        e1.setLine("/tmp/runtime925884292626062444.scm", 389, 33);
                        throw e1;
                    }
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, SYM_GET));
                    Object failure;
                    try {
                        failure = loc$$Stfailure$St.get();
                    } catch (UnboundLocationException e1) {
                        e1.setLine("/tmp/runtime925884292626062444.scm", 390, 33);
                        throw e1;
                    }
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, SYM_GET));
                    Object resultIndicator;
                    try {
                        resultIndicator = loc$$Stresult$Mnindicator$St.get();
                    } catch (UnboundLocationException e1) {
                        e1.setLine("/tmp/runtime925884292626062444.scm", 391, 33);
                        throw e1;
                    }
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, SYM_GET));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                    Object closeBracket;
                    try {
                        closeBracket = loc$$Stclose$Mnbracket$St.get();
                    } catch (UnboundLocationException e1) {
                        e1.setLine("/tmp/runtime925884292626062444.scm", 393, 33);
                        throw e1;
                    }
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, SYM_GET));
                    // The joined string goes to the current output port, and the flush makes it
                    // visible right away rather than left buffered.
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // A null message is passed on as null instead of the text "null". A
                // YailRuntimeError supplies its own error type as the title; any other exception
                // is titled Runtime Error.
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. The component must still be bound
     * under its registered name and must be the very object raising the event, which prevents
     * events from a replaced component from reaching handlers.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // If the name is no longer bound, the delegation is removed here, so later events from
        // that name stop arriving at this form.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The check uses identity (==), not equals, so only the exact object stored by $define
            // or the REPL passes.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // The handler key is built from the component and event names, for example Button1
                // and Click. It must match a key bound in run, such as Button1$Click, or the
                // lookup returns the FALSE default.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list. For example, KissCanvas
                    // TouchDown arrives with two elements, matching the x and y parameters of
                    // KissCanvas$TouchDown.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    // Any throwable, including one raised by applying a missing handler, is
                    // logged, printed and handed to processException. The event then counts as not
                    // handled and is not propagated.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Converts each name to a string, with null kept as null, builds the full event name and
     * returns whatever the form environment holds for it. If nothing is bound, the result is
     * FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Sets up the screen in a fixed order. Run the module body, publish the form, register events,
     * bind global variables, force deferred thunks, create every component, run their init thunks,
     * then call Initialize on each. A YailRuntimeError in the later steps goes to processException
     * and stops the remaining steps.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() executes the module body, because
            // the body calls Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the module body is logged and reported, but setup continues,
                // so some queues may be only partly filled. Errors that are not Exceptions are
                // caught only by the outer handler, which rethrows them.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // The form binds itself under Screen1 before any component is created. Every component
            // whose container is Screen1 gets this object when the container lookup runs.
            addToFormEnvironment(SYM_SCREEN1, this);
            Pair pair;
            // Walks the events queue pair by pair and registers each (component, event) with this
            // form. A malformed list cell raises WrongType.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = pair.getCdr()) {
                try {
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // The binding for *the-null-value* is queued last. After the reversal below it is
                // bound after any variables queued earlier, and it is the only entry queued in the
                // shown code.
                addToGlobalVars(SYM_THE_NULL_VALUE, lambda$Fn1);
                // Reversal restores declaration order, so a variable's thunk runs after the thunks
                // of variables declared before it.
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varValPair;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varValPair.getCdr()) {
                    try {
                        varValPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varValPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkPair;
                // Deferred thunks, such as the screen-property Promise queued by run, are forced
                // in the order they were added, after the globals exist and before any component
                // does.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // misc.force evaluates a Promise once and returns its value. Only the side
                    // effect of setting properties matters here.
                    misc.force(thunkPair.getCar());
                }
                // The reversed descriptor list is reused by the create, init and Initialize
                // passes, so all three visit the components in declaration order.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = createPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is found by name with a FALSE default, so it must have been
                    // created earlier in this loop or be Screen1 itself. Declaring a child before
                    // its container would pass FALSE to the constructor.
                    Object component$Mncontainer = lookupInFormEnvironment(symbol);
                    // Invoke.make instantiates the class named by the type string, passing the
                    // container as the constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The new object is stored into the field whose name equals the component
                    // symbol, which keeps fields such as Button1 and kissSprite pointing at live
                    // components.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component under its name is what dispatchEvent later compares
                    // against the event source, and what later components use to find it as their
                    // container.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                Pair initPair;
                // Init thunks run only after every component exists. A thunk that mentions another
                // component by name therefore refers to an object that has already been built.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // FALSE marks a component with no init thunk, as with Camera1, Notifier1 and
                    // OrientationSensor1, which are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // Initialize is called on each component last, once every property has been set,
                // and the component is read back from its field by name.
                for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                // This normal return skips the catch block below. processException runs only when
                // a YailRuntimeError escapes one of the later setup steps.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            // Any other throwable, whether from a WrongType on a malformed list or a component
            // constructor, is rethrown unchecked from $define.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Joins symbols into one interned symbol: for the symbols ab and cd it returns the symbol
     * abcd. A non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            // The strings are collected in reverse onto list, and reverseInPlace restores argument
            // order before string-append joins them.
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // If string-append yields something that is not a CharSequence, a WrongType naming
        // string->symbol is raised.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null and has no other effect.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Registers the module and builds one frame shared by every wrapper. The frame's $main points
     * back to this form, so that a wrapper's index can call the matching method on this instance.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs the minimum and maximum argument counts as min + max × 4096. For
        // example, 4097 means exactly one argument, and 8193 means one or two, matching the two
        // lookupInFormEnvironment overloads.
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        process$Mnexception = new ModuleMethod(frame, 11, SYM_PROCESS_EXCEPTION, 4097);
        dispatchEvent = new ModuleMethod(frame, 12, SYM_DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 13, SYM_LOOKUP_HANDLER, 8194);
        // The source-location property records where this thunk comes from for error reports. It
        // is the only wrapper given one here.
        lambda$Fn1 = new ModuleMethod(frame, 14, null, 0);
        lambda$Fn1.setProperty("source-location", "/tmp/runtime925884292626062444.scm:546");
        // $define takes no arguments; its name is passed as a string, while the other named
        // wrappers take a symbol constant.
        $define = new ModuleMethod(frame, 15, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 16, null, 0);
        Screen1$Initialize = new ModuleMethod(frame, 17, SYM_SCREEN1_INITIALIZE_HANDLER, 0);
        Screen1$BackPressed = new ModuleMethod(frame, 18, SYM_SCREEN1_BACK_PRESSED_HANDLER, 0);
        lambda$Fn3 = new ModuleMethod(frame, 19, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
        // Declared with two required arguments, matching the x and y that dispatchEvent passes for
        // a TouchDown.
        KissCanvas$TouchDown = new ModuleMethod(frame, 23, SYM_KISS_CANVAS_TOUCH_DOWN_HANDLER, 8194);
        lambda$Fn7 = new ModuleMethod(frame, 24, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 25, null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
        Button2$Click = new ModuleMethod(frame, 30, SYM_BUTTON2_CLICK_HANDLER, 0);
        lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
        lambda$Fn15 = new ModuleMethod(frame, 33, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 34, null, 0);
        Button4$Click = new ModuleMethod(frame, 35, SYM_BUTTON4_CLICK_HANDLER, 0);
        lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
        lambda$Fn19 = new ModuleMethod(frame, 38, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 39, null, 0);
        Button1$Click = new ModuleMethod(frame, 40, SYM_BUTTON1_CLICK_HANDLER, 0);
        lambda$Fn21 = new ModuleMethod(frame, 41, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 42, null, 0);
        ImagePicker1$AfterPicking = new ModuleMethod(frame, 43, SYM_IMAGE_PICKER1_AFTER_PICKING_HANDLER, 0);
        lambda$Fn23 = new ModuleMethod(frame, 44, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 45, null, 0);
        // Declared with one argument, the image delivered by the camera's AfterPicture event.
        Camera1$AfterPicture = new ModuleMethod(frame, 46, SYM_CAMERA1_AFTER_PICTURE_HANDLER, 4097);
        lambda$Fn25 = new ModuleMethod(frame, 47, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 48, null, 0);
        lambda$Fn27 = new ModuleMethod(frame, 49, null, 0);
        lambda$Fn28 = new ModuleMethod(frame, 50, null, 0);
    }

    /**
     * Single-argument form that defaults to FALSE. The callers in processException, dispatchEvent
     * and $define compare the result with FALSE or use it directly, so FALSE acts as "not bound".
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body with output discarded. It saves the caller's consumer, replaces it with
     * VoidConsumer while run(CallContext) executes, and passes any throwable to
     * ModuleBody.runCleanup together with the saved consumer.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // With the discarding consumer in place, the values written through $result by the
        // REPL-path calls are dropped during this run.
        instance.consumer = VoidConsumer.instance;
        Throwable e = null;
        try {
            run(instance);
        } catch (Throwable thrown) {
            e = thrown;
        }
        // Cleanup receives the caught throwable, or null on success, along with the saved
        // consumer. Exceptions are not swallowed here; they are handed to runCleanup.
        ModuleBody.runCleanup(instance, e, consumer);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared. The method
        // never returns normally, and its RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
