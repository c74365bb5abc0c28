/*
 * Hosts the messaging screen. The constructor inflates the layout, attaches a CellListAdapter with
 * a fixed-duration item animator to the list, builds a LostConnectionBanner over the list, input
 * box and divider, and hooks a RecyclerViewScroller to the input box. Each call to k turns a
 * MessagingState into cells. It appends a typing item when needed, derives label, spacing and
 * avatar props from each item's neighbours, maps each known item type to a MessagingCell with its
 * view class and layout, drops the rest and submits the list. It then updates the banner from the
 * connection state and resets the reconnect click handler.
 */
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.crypto.digests.a_2;

import zendesk.classic.messaging.AgentDetails;
import zendesk.classic.messaging.AttachmentSettings;
import zendesk.classic.messaging.ConnectionState;
import zendesk.classic.messaging.Engine;
import zendesk.classic.messaging.Event;
import zendesk.classic.messaging.EventFactory;
import zendesk.classic.messaging.EventListener;
import zendesk.classic.messaging.MessagingItem;
import zendesk.classic.messaging.R;
import zendesk.commonui.AlmostRealProgressBar;
import zendesk.commonui.InsetType;
import zendesk.commonui.SystemWindowInsets;

@RestrictTo
public class MessagingView extends CoordinatorLayout {

    /**
     * Evaluates to 300 ms, the duration set below for every add, change, remove and move
     * animation.
     */
    public static final long d = TimeUnit.MILLISECONDS.toMillis(300);

    /**
     * Created once in the constructor with a CellDiffUtil, attached to the list, and handed a
     * fresh cell list through submitList on every non-null call to k.
     */
    public final CellListAdapter b;
    /**
     * Looked up from the inflated layout; k calls its d method once per non-null state, after the
     * cells are submitted.
     */
    public final AlmostRealProgressBar a;
    /**
     * Built over this view, the list, the input box and the divider; k compares and updates its
     * stored connection state on every non-null call.
     */
    public final LostConnectionBanner c;

    public MessagingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr applies no default style attribute beyond what attrs carries.
        super(context, attrs, 0);
        // Inflating with attachToRoot set to true makes the layout's views children of this view,
        // so every findViewById below depends on this call coming first.
        LayoutInflater.from(context).inflate(R.layout.zuia_view_messaging, this, true);

        a = findViewById(R.id.zuia_messaging_progress);

        RecyclerView recyclerView = findViewById(R.id.zuia_messaging_list);

        b = new CellListAdapter(new CellListAdapter.CellDiffUtil());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        SystemWindowInsets.a(recyclerView, InsetType.TOP);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(b);
        // Stacked response option cells are never kept in the recycled view pool
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.zuia_cell_stacked_response_options, 0);

        // Item animator with fixed durations and no change animations
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(d);
        itemAnimator.setChangeDuration(d);
        itemAnimator.setRemoveDuration(d);
        itemAnimator.setMoveDuration(d);
        // With change animations off, an updated item is rebound in place instead of being
        // cross-faded between two view holders.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);

        InputBox inputBox = findViewById(R.id.zuia_messaging_input_box);

        View typingAreaDivider = findViewById(R.id.zuia_messaging_input_text_typing_indicator_area_divider);

        // Built only after the list, input box and divider are found, since the banner needs all
        // three.
        c = new LostConnectionBanner(this, recyclerView, inputBox, typingAreaDivider);

        // The scroller shares the list's own layout manager and the adapter. The next two lines
        // attach it to the input box as a layout change listener, through RecyclerViewScroller$4,
        // and add it to the box's list i, through RecyclerViewScroller$5.
        RecyclerViewScroller scroller = new RecyclerViewScroller(recyclerView, linearLayoutManager, b);
        inputBox.addOnLayoutChangeListener(new RecyclerViewScroller$4(scroller, inputBox));
        inputBox.i.add(new RecyclerViewScroller$5(scroller));
    }

    /**
     * Renders one MessagingState. The eventListener and eventFactory arguments feed only the
     * reconnect click handler; every cell's actions use the factory's own c and d instead. A null
     * state returns at once and leaves the adapter, progress bar and banner as they were.
     */
    public final void k(MessagingState state, MessagingCellFactory cellFactory, Picasso picasso,
            final EventListener eventListener, final EventFactory eventFactory) {
        if (state == null) {
            return;
        }

        List messagingItems = state.a;
        List cells;
        // Without an item list, the adapter gets an empty list, but the progress bar and banner
        // are still updated below.
        if (messagingItems == null) {
            cells = Collections.emptyList();
        } else {
            ArrayList items = CollectionUtils.b(messagingItems);
            // The same fixed id is given to the TypingItem and later to its MessagingCell.
            String typingItemId = MessagingCellFactory.h;
            MessagingState.TypingState typingState = state.c;
            // A typing item is added only when a typing state exists and its a flag is true. It is
            // appended after every real item, so its props are computed against the last message.
            // When no typing agent is set, MessagingCellFactory.i stands in for it.
            if (typingState != null && typingState.a) {
                AgentDetails typingAgent = typingState.b;
                AgentDetails agentDetails = typingAgent == null ? MessagingCellFactory.i : typingAgent;
                Date date = a_2.h(cellFactory.b);
                items.add(new MessagingCellFactory.TypingItem(date, typingItemId, agentDetails));
            }

            // Work out per-cell visibility and spacing from the neighbouring items
            MessagingCellPropsFactory propsFactory = cellFactory.a;
            List propsList;
            // When CollectionUtils.f reports true for the items, no props are computed and
            // propsList stays empty.
            if (CollectionUtils.f(items)) {
                propsList = Collections.emptyList();
            } else {
                ArrayList computedProps = new ArrayList<>(items.size());
                int i = 0;
                // Each pass reads the previous, current and next item; i is advanced mid-body, so
                // next is read at the new index. For items [Q, R1, R2], R1 has previous Q and next
                // R2, Q has no previous and R2 has no next.
                while (i < items.size()) {
                    MessagingItem previous = i > 0 ? (MessagingItem) items.get(i - 1) : null;
                    MessagingItem current = (MessagingItem) items.get(i);
                    i++;
                    MessagingItem next = i < items.size() ? (MessagingItem) items.get(i) : null;

                    MessagingCellPropsFactory.InteractionType currentType = MessagingCellPropsFactory.a(current);
                    MessagingCellPropsFactory.InteractionType queryType = MessagingCellPropsFactory.InteractionType.QUERY;
                    // The label is GONE only for a non-query item that follows an item of the same
                    // interaction type, and, when both are Response items, only if their agents' b
                    // values are equal. So the first item, every query and a response after a
                    // differing agent stay VISIBLE. For two consecutive responses with equal b,
                    // the second one's label is GONE.
                    int labelVisibility = currentType != queryType && previous != null
                            && currentType == MessagingCellPropsFactory.a(previous)
                            && (!(current instanceof MessagingItem.Response) || !(previous instanceof MessagingItem.Response)
                            || ((MessagingItem.Response) current).c.b.equals(((MessagingItem.Response) previous).c.b))
                            ? View.GONE : View.VISIBLE;

                    // Spacing starts at propsFactory.b and becomes propsFactory.a when the next
                    // item is a SystemMessage or shares this item's interaction type. The last
                    // item always keeps b.
                    int spacing = propsFactory.b;
                    if (next != null) {
                        if (next instanceof MessagingItem.SystemMessage) {
                            spacing = propsFactory.a;
                        } else if (MessagingCellPropsFactory.a(current) == MessagingCellPropsFactory.a(next)) {
                            spacing = propsFactory.a;
                        }
                    }

                    MessagingCellPropsFactory.InteractionType type = MessagingCellPropsFactory.a(current);
                    // The avatar is INVISIBLE, so it still takes space, for every query and for
                    // any item followed by one of the same type whose agent b matches when both
                    // are responses. So only the last item of such a run shows it: of three
                    // responses with equal b, only the third is VISIBLE.
                    int avatarVisibility = type == queryType || next != null
                            && type == MessagingCellPropsFactory.a(next)
                            && (!(current instanceof MessagingItem.Response) || !(next instanceof MessagingItem.Response)
                            || ((MessagingItem.Response) current).c.b.equals(((MessagingItem.Response) next).c.b))
                            ? View.INVISIBLE : View.VISIBLE;

                    // Exactly one props entry is added per item, in the same order, so the cell
                    // loop can read propsList.get(i) alongside items.get(i).
                    computedProps.add(new MessagingCellProps(labelVisibility, spacing, avatarVisibility));
                }
                propsList = computedProps;
            }

            ArrayList cellList = new ArrayList<>(items.size());
            // Builds cells in item order. Each cell pairs an id, a view state, a layout id and a
            // view class.
            for (int i = 0; i < items.size(); i++) {
                MessagingItem item = (MessagingItem) items.get(i);
                MessagingCellProps props = (MessagingCellProps) propsList.get(i);
                // Cell actions come from the factory's c and d, not from the method arguments.
                EventListener cellEventListener = cellFactory.c;
                EventFactory cellEventFactory = cellFactory.d;
                MessagingCell cell;
                // Queries are matched as TextQuery first, then ImageQuery and FileQuery; any other
                // query subtype yields a null cell, which is dropped.
                if (item instanceof MessagingItem.Query) {
                    if (item instanceof MessagingItem.TextQuery) {
                        MessagingItem.TextQuery query = (MessagingItem.TextQuery) item;
                        MessagingCellFactory.MessageActionAdapter actionAdapter =
                                new MessagingCellFactory.MessageActionAdapter(cellEventListener, query, cellEventFactory);
                        EndUserCellMessageState cellState =
                                new EndUserCellMessageState(query.b, props, query.c, actionAdapter, query.d);
                        cell = new MessagingCell<>(query.b, cellState, 2131559367, EndUserMessageView.class);
                    } else {
                        // The same attachment settings from state.f go to both image and file
                        // query states; picasso is passed only to the image state.
                        AttachmentSettings attachmentSettings = state.f;
                        if (item instanceof MessagingItem.ImageQuery) {
                            MessagingItem.ImageQuery query = (MessagingItem.ImageQuery) item;
                            MessagingCellFactory.MessageActionAdapter actionAdapter =
                                    new MessagingCellFactory.MessageActionAdapter(cellEventListener, query, cellEventFactory);
                            EndUserCellImageState cellState = new EndUserCellImageState(query.b, props, query.c,
                                    actionAdapter, query.d, query.e, attachmentSettings, picasso);
                            cell = new MessagingCell<>(query.b, cellState, 2131559366, EndUserImageCellView.class);
                        } else if (item instanceof MessagingItem.FileQuery) {
                            MessagingItem.FileQuery query = (MessagingItem.FileQuery) item;
                            MessagingCellFactory.MessageActionAdapter actionAdapter =
                                    new MessagingCellFactory.MessageActionAdapter(cellEventListener, query, cellEventFactory);
                            EndUserCellFileState cellState = new EndUserCellFileState(query.b, props, query.c,
                                    actionAdapter, query.d, query.e, attachmentSettings);
                            cell = new MessagingCell<>(query.b, cellState, 2131559365, EndUserFileCellView.class);
                        } else {
                            cell = null;
                        }
                    }
                } else if (item instanceof MessagingItem.Response) {
                    // Response subtypes are tested in a fixed order and the first match wins, so
                    // an item fitting several branches takes the earliest one; an unmatched
                    // response yields null.
                    MessagingItem.Response response = (MessagingItem.Response) item;
                    AvatarStateRenderer avatarRenderer = cellFactory.e;
                    if (response instanceof MessagingItem.ArticlesResponse) {
                        MessagingItem.ArticlesResponse articlesResponse = (MessagingItem.ArticlesResponse) response;
                        AgentDetails agent = articlesResponse.c;
                        List suggestions = articlesResponse.d;
                        // One view state is built per suggestion, each with its own click listener
                        // bound to that suggestion.
                        ArrayList suggestionStates = new ArrayList<>(suggestions.size());
                        for (MessagingItem.ArticlesResponse.ArticleSuggestion suggestion
                                : (List<MessagingItem.ArticlesResponse.ArticleSuggestion>) suggestions) {
                            MessagingCellFactory$1 clickListener =
                                    new MessagingCellFactory$1(cellEventListener, cellEventFactory, suggestion);
                            suggestionStates.add(new ArticlesResponseView.ArticleSuggestionViewState(
                                    suggestion.d, suggestion.e, clickListener));
                        }
                        AvatarState avatarState = AvatarStateFactory.a(articlesResponse.c);
                        ArticlesResponseView.State articlesState = new ArticlesResponseView.State(agent.a, agent.c,
                                props, suggestionStates, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(articlesResponse.b, articlesState, 2131559364,
                                ArticlesResponseView.class);
                    } else if (response instanceof MessagingItem.TransferResponse) {
                        // Transfer and action responses share ActionOptionsView and its layout.
                        // Transfer responses pass transferResponse.f where action responses always
                        // pass true.
                        MessagingItem.TransferResponse transferResponse = (MessagingItem.TransferResponse) response;
                        ArrayList optionStates = new ArrayList<>();
                        for (Engine.TransferOptionDescription description
                                : (List<Engine.TransferOptionDescription>) transferResponse.e) {
                            MessagingCellFactory$2 clickListener =
                                    new MessagingCellFactory$2(cellEventListener, cellEventFactory, description);
                            optionStates.add(new ActionOptionsView.ActionOptionState(description.b, clickListener));
                        }
                        AgentDetails agent = transferResponse.c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        ActionOptionsView.State optionsState = new ActionOptionsView.State(transferResponse.d, agent.a,
                                agent.c, props, optionStates, transferResponse.f, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(transferResponse.b, optionsState, 2131559359,
                                ActionOptionsView.class);
                    } else if (response instanceof MessagingItem.ActionResponse) {
                        MessagingItem.ActionResponse actionResponse = (MessagingItem.ActionResponse) response;
                        ArrayList optionStates = new ArrayList<>();
                        for (MessagingItem.Action action : (List<MessagingItem.Action>) actionResponse.e) {
                            MessagingCellFactory$3 clickListener =
                                    new MessagingCellFactory$3(cellEventListener, cellEventFactory, action);
                            optionStates.add(new ActionOptionsView.ActionOptionState(action.b, clickListener));
                        }
                        AgentDetails agent = actionResponse.c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        ActionOptionsView.State optionsState = new ActionOptionsView.State(actionResponse.d, agent.a,
                                agent.c, props, optionStates, true, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(actionResponse.b, optionsState, 2131559359,
                                ActionOptionsView.class);
                    } else if (response instanceof MessagingItem.ImageResponse) {
                        MessagingItem.ImageResponse imageResponse = (MessagingItem.ImageResponse) response;
                        AgentDetails agent = imageResponse.c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        AgentImageCellView.State imageState = new AgentImageCellView.State(picasso, props,
                                imageResponse.d, agent.a, agent.c, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(imageResponse.b, imageState, 2131559361, AgentImageCellView.class);
                    } else if (response instanceof MessagingItem.FileResponse) {
                        MessagingItem.FileResponse fileResponse = (MessagingItem.FileResponse) response;
                        AgentDetails agent = fileResponse.c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        AgentFileCellView.State fileState = new AgentFileCellView.State(fileResponse.d, props,
                                agent.a, agent.c, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(fileResponse.b, fileState, 2131559360, AgentFileCellView.class);
                    } else if (response instanceof MessagingCellFactory.TypingItem) {
                        // The typing item is itself a Response, so it is matched here, and its
                        // cell takes the shared typingItemId rather than an id of its own.
                        AgentDetails agent = ((MessagingCellFactory.TypingItem) response).c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        TypingIndicatorView.State typingIndicatorState = new TypingIndicatorView.State(props,
                                agent.a, agent.c, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(typingItemId, typingIndicatorState, 2131559372,
                                TypingIndicatorView.class);
                    } else if (response instanceof MessagingItem.TextResponse) {
                        MessagingItem.TextResponse textResponse = (MessagingItem.TextResponse) response;
                        AgentDetails agent = textResponse.c;
                        AvatarState avatarState = AvatarStateFactory.a(agent);
                        AgentMessageView.State messageState = new AgentMessageView.State(props, textResponse.d,
                                agent.a, agent.c, avatarState, avatarRenderer);
                        cell = new MessagingCell<>(textResponse.b, messageState, 2131559362, AgentMessageView.class);
                    } else {
                        cell = null;
                    }
                } else if (item instanceof MessagingItem.OptionsResponse) {
                    // The options listener is bound to the whole OptionsResponse rather than to
                    // single options.
                    MessagingItem.OptionsResponse optionsResponse = (MessagingItem.OptionsResponse) item;
                    MessagingCellFactory$4 optionListener =
                            new MessagingCellFactory$4(cellEventListener, cellEventFactory, optionsResponse);
                    ResponseOptionsViewState optionsState =
                            new ResponseOptionsViewState(optionsResponse.c, optionListener, props);
                    // When cellFactory.g is true, the stacked layout is used, the same layout the
                    // constructor keeps out of the recycled pool; otherwise a ResponseOptionsView
                    // cell is built.
                    cell = cellFactory.g
                            ? new MessagingCell<>(optionsResponse.b, optionsState,
                                    R.layout.zuia_cell_stacked_response_options, StackedResponseOptionsView.class)
                            : new MessagingCell<>(optionsResponse.b, optionsState, 2131559369,
                                    ResponseOptionsView.class);
                } else if (item instanceof MessagingItem.SystemMessage) {
                    MessagingItem.SystemMessage message = (MessagingItem.SystemMessage) item;
                    // System messages carry only the props and message.c, with no agent or avatar.
                    SystemMessageView.State messageState = new SystemMessageView.State(props, message.c);
                    cell = new MessagingCell<>(message.b, messageState, 2131559371, SystemMessageView.class);
                } else {
                    cell = null;
                }
                // Unmatched items give null and are skipped, so the cell list can be shorter than
                // the item list.
                if (cell != null) {
                    cellList.add(cell);
                }
            }
            cells = cellList;
        }

        // Submitted on every non-null call, including the empty list when the state carries no
        // items.
        b.submitList(cells);

        a.d();

        LostConnectionBanner banner = c;
        ConnectionState connectionState = state.d;
        // getAndSet stores the new state and returns the previous one. The banner is therefore
        // changed only when the connection state differs from the one stored by the last call.
        if (banner.g.getAndSet(connectionState) != connectionState) {
            // By ordinal: 0, 1 and 4 call a(). 2 sets one message and hides the reconnect button.
            // 3 sets another message and shows the button. 5 sets the same message as 3 but hides
            // the button. 2, 3 and 5 then call b(), and any other ordinal leaves the banner
            // unchanged.
            int ordinal = connectionState.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                View reconnectButton = banner.f;
                TextView messageView = banner.e;
                if (ordinal == 2) {
                    messageView.setText(2131955182);
                    reconnectButton.setVisibility(View.GONE);
                    banner.b();
                } else if (ordinal == 3) {
                    messageView.setText(2131955183);
                    reconnectButton.setVisibility(View.VISIBLE);
                    banner.b();
                } else if (ordinal != 4) {
                    if (ordinal == 5) {
                        messageView.setText(2131955183);
                        reconnectButton.setVisibility(View.GONE);
                        banner.b();
                    }
                } else {
                    banner.a();
                }
            } else {
                banner.a();
            }
        }
        // The handler is replaced on every call, even when the connection state has not changed,
        // so clicks always use the latest eventListener and eventFactory.
        banner.h = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each click builds a new event with a fixed name and the Date returned by a_2.h
                // for eventFactory.a, then hands it to eventListener.
                Event.ReconnectButtonClicked clicked =
                        new Event.ReconnectButtonClicked("reconnect_button_clicked", a_2.h(eventFactory.a));
                eventListener.onEvent(clicked);
            }
        };
    }
}
